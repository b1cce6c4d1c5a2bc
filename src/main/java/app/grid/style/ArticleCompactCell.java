/*
 * Article cell with a fixed layout resource id whose style is a CompactArticleCell built from the
 * cell's options and item; it passes a null callback to ArticleCell.
 */
package app.grid.style;

import java.util.Map;

import app.article.view.CompactArticleCell;
import app.channel2.ArticleItem;
import app.style.CellStyle;

public final class ArticleCompactCell extends ArticleCell {
    public final int layoutId;

    public ArticleCompactCell(final Map map, final ArticleItem articleItem) {
        super(articleItem, map, null);
        this.layoutId = 2131427612;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    /**
     * Each call builds a new CompactArticleCell.
     */
    @Override
    public final CellStyle createStyle() {
        return new CompactArticleCell(this.getOptions(), this.context);
    }
}
