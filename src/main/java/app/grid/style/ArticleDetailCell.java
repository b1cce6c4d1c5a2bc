/*
 * A FlexArticleCellStyle subclass that uses CompactArticleCell both as its cell style and as its
 * flex style, and reports the layout id kept in layoutId2.
 */
package app.grid.style;

import java.util.Map;

import app.article.view.BylineArticle;
import app.article.view.CompactArticleCell;

import app.channel2.ArticleItem;
import app.style.CellStyle;

public final class ArticleDetailCell extends FlexArticleCellStyle {
    public final int layoutId2;

    public ArticleDetailCell(final ArticleItem articleItem, final Map map, final kotlin.jvm.functions.Function2 callback) {
        super(articleItem, map, callback);
        this.layoutId2 = 2131427595;
    }

    @Override
    public final CellStyle createStyle() {
        return new CompactArticleCell(this.getOptions(), this.context);
    }

    /**
     * Builds a new CompactArticleCell on every call; it is separate from the one createStyle
     * returns.
     */
    @Override
    public final BylineArticle createFlexStyle() {
        return new CompactArticleCell(this.getOptions(), this.context);
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId2;
    }
}
