package app.analytics;

/**
 * The kind of screen a page view comes from; value is the name sent in the page view's "pageType"
 * attribute. Each screen's view model gives its own (getPage).
 */
public enum ProfileMode {
    ARTICLE_DETAIL("article_detail"),
    ARTICLE_LIST("article_list"),
    COMMENTS("comments"),
    CONVERSATION("conversation"),
    INDEX("index"),
    MAGAZINE("magazine"),
    MESSENGER("messenger"),
    PLUGIN("plugin"),
    POLL("poll"),
    PROFILE("profile"),
    QUIZ("quiz"),
    SEARCH("search"),
    SETTINGS("settings"),
    WEB("web");

    public final String value;

    ProfileMode(String value) {
        this.value = value;
    }

    /** The kind whose value is the given name; null when none is. */
    public static ProfileMode fromValue(String value) {
        for (ProfileMode mode : values()) {
            if (mode.value.equals(value)) {
                return mode;
            }
        }
        return null;
    }
}
