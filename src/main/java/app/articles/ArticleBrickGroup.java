/*
 * Presents one article as a brick cell. It builds a carousel style from the cell's style map,
 * makes its cell style as an ArticleBrickInsert over that same map, and reports a fixed layout id.
 */
package app.articles;

import app.grid.style.ArticleCell;
import app.channel2.ArticleItem;
import kotlin.jvm.internal.Intrinsics;
import app.style.CellStyle;

public final class ArticleBrickGroup extends ArticleCell {
    public final CarouselContent carousel;
    public final int layoutResId;

    public ArticleBrickGroup(ArticleItem articleItem) {
        super(articleItem, null, null);
        Intrinsics.checkNotNullParameter(articleItem, "context");
        this.carousel = new CarouselContent(articleItem, getStyleMap());
        this.layoutResId = 2131427578;
    }

    @Override
    public final CellStyle createStyle() {
        return new ArticleBrickInsert(getStyleMap(), this.context);
    }

    @Override
    public final int getLayoutId() {
        return this.layoutResId;
    }
}
