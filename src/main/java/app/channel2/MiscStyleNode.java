package app.channel2;

import app.json.MapValueReader;
import app.style.ActionType;
import app.style.CellStyle;
import app.style.ColorKey;
import app.style.ProfileSettingsType;
import nb.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Cell style for an article item whose settings category is always MISC.
 */
public final class MiscStyleNode extends CellStyle {
    public final ProfileSettingsType category = ProfileSettingsType.MISC;

    public MiscStyleNode(ArticleItem articleItem) {
        super(articleItem, null, null);
        Intrinsics.g(articleItem, "articleContext");
    }

    @Override
    public final ProfileSettingsType getType() {
        return this.category;
    }

    /** Whether the article page shows the article's date ("showDate"); shown unless the style says no. */
    public final boolean showDate() {
        Boolean show = getBoolean(ColorKey.SHOW_DATE);
        return show == null || show;
    }

    /** Whether the article page shows the author's name ("showAuthor"); shown unless the style says no. */
    public final boolean showAuthor() {
        Boolean show = getBoolean(ColorKey.SHOW_AUTHOR);
        return show == null || show;
    }

    /**
     * The meta fields the article page shows, in the style's order ("metaFields": each entry names a meta "key" of
     * the article and the action "icon" drawn beside it); entries without a key are left out.
     */
    public final List<MetaField> metaFields() {
        List entries = getList(ColorKey.META_FIELDS);
        ArrayList<MetaField> fields = new ArrayList<>();
        if (entries != null) {
            for (Object entry : entries) {
                if (entry instanceof Map) {
                    String key = (String) MapValueReader.read("key", (Map) entry, true).get(String.class, true);
                    String icon = (String) MapValueReader.read("icon", (Map) entry, true).get(String.class, true);
                    if (key != null) {
                        fields.add(new MetaField(((ArticleItem) this.context).getArticleDetail().getArticle(), key,
                                ActionType.fromValue(icon)));
                    }
                }
            }
        }
        return fields;
    }
}
