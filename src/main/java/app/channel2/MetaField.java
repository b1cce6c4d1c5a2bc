package app.channel2;

import app.style.ActionType;
import com.renmetix.androidcore.engine.database.entity.Article;

/**
 * One meta field of the article page (MiscStyleNode.metaFields): the article's meta value under a key, with the
 * action icon drawn beside it.
 */
public final class MetaField {
    public final Article article;
    public final String key;
    public final ActionType icon;

    public MetaField(Article article, String key, ActionType icon) {
        this.article = article;
        this.key = key;
        this.icon = icon;
    }

    /** The article's meta value under the key, as text; null when the article has none. */
    public String value() {
        Object value = this.article.valueFromMeta(this.key, true);
        return value != null ? value.toString() : null;
    }

    /** The icon drawn beside the value, or null. */
    public ActionType icon() {
        return this.icon;
    }
}
