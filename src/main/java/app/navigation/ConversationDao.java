package app.navigation;

/**
 * The kinds of item a screen's nav bar can hold, each with the code by which a bar's config ("type") and the screens
 * (export_contact, conversation_bar, the two conversation settings) name it. NavItemFactory builds an item of each
 * kind, in this order. The codes the config uses for the other kinds are not given by the code; they follow the
 * snake case of the known ones.
 */
public enum ConversationDao {
    SETTINGS("settings"),
    PEOPLE_FINDER("people_finder"),
    SEARCH("search"),
    BOOKMARKS("bookmarks"),
    ACCOUNT("account"),
    NOTIFICATIONS("notifications"),
    NEW_POST("new_post"),
    MESSENGER("messenger"),
    SOURCE_FILTER("source_filter"),
    EXPORT_CONTACT("export_contact"),
    GROUP_CONVERSATION_SETTINGS("group_conversation_settings"),
    PERSONAL_CONVERSATION_SETTINGS("personal_conversation_settings"),
    CONVERSATION_BAR("conversation_bar"),
    ARTICLE("article"),
    CHANNEL("channel"),
    ARTICLE_CONTEXT("article_context"),
    CHANNEL_ORDER("channel_order"),
    CHANNEL_MENU("channel_menu"),
    LOGIN("login"),
    PLUGIN("plugin"),
    PROFILE_CARD("profile_card");

    /** The finder of a kind by its code (the enum's Kotlin companion). */
    public static final Companion Companion = new Companion();

    /** The code of this kind. */
    public final String code;

    ConversationDao(String code) {
        this.code = code;
    }

    /** Finds a kind by its code. */
    public static final class Companion {
        private Companion() {
        }

        /** The first kind whose code is code; null when none is. */
        public ConversationDao fromCode(String code) {
            for (ConversationDao kind : values()) {
                if (kind.code.equals(code)) {
                    return kind;
                }
            }
            return null;
        }
    }
}
