package app.channel;

/**
 * A section of the app's remote config that a feature or screen reads (see Config.getSection and Config.resolve):
 * key is the section's name in the config document.
 */
public enum SectionKey {
    GENERAL("general"),
    MENTIONS("mentions"),
    NOTIFICATION_CENTER("notificationCenter"),
    BOOKMARKS("bookmarks"),
    COMMENTS("comments"),
    LIKE("likes"),
    SHARE("share"),
    SEARCH("search");

    public final String key;

    SectionKey(String key) {
        this.key = key;
    }
}
