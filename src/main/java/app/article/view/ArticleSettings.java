package app.article.view;

import app.channel2.ArticleItem;
import app.chat.view.TopBarBuilder;
import app.style.ProfileSettingsType;

import java.util.Map;

/**
 * The style of an article's cell (the config's "articleCell" section, or the given map): the base of the byline,
 * social, compact and row article styles, which name their own kinds and fall back to this one. It is a plain
 * TopBarBuilder (mode 4), so an article detail builds its toolbar from it.
 */
public class ArticleSettings extends TopBarBuilder {
    public ArticleSettings(Map map, ArticleItem context) {
        super(context, map, 4);
    }

    @Override
    public ProfileSettingsType getType() {
        return ProfileSettingsType.ARTICLE_CELL;
    }
}
