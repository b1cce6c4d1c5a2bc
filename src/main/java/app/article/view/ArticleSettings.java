package app.article.view;

import app.channel2.ArticleItem;
import app.style.CellStyle;
import app.style.ProfileSettingsType;

import java.util.Map;

/**
 * The style of an article's cell (the config's "articleCell" section, or the given map): the base of the byline,
 * social, compact and row article styles, which name their own kinds and fall back to this one.
 */
public class ArticleSettings extends CellStyle {
    public ArticleSettings(Map map, ArticleItem context) {
        super(context, map, null);
    }

    @Override
    public ProfileSettingsType getType() {
        return ProfileSettingsType.ARTICLE_CELL;
    }
}
