/*
 * Article cell with a fixed layout and an ArticleSettings style whose summary is the article's
 * title instead of the intro and description.
 */
package app.grid.style;

import java.util.Map;

import app.article.view.ArticleSettings;
import app.channel2.ArticleItem;
import app.style.CellStyle;

public final class TitleOnlyArticleCell extends ArticleCell {
    public final int layoutId;

    public TitleOnlyArticleCell(final Map map, final ArticleItem articleItem) {
        super(articleItem, map, null);
        this.layoutId = 2131427572;
    }

    /**
     * Reads the title straight from the article, not through the titleText value, so it can be
     * null.
     */
    @Override
    public final String getSummary() {
        return this.getArticle().getTitle();
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final CellStyle createStyle() {
        return new ArticleSettings(this.getOptions(), this.context);
    }
}
