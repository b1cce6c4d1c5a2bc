package app.analytics;

/**
 * The kind of content an analytics event or page view refers to; value is the name sent in the
 * event's "contentType" attribute.
 */
public enum ContentType {
    CHANNEL("channel"),
    ARTICLE("article"),
    COMMENT("comment"),
    FORM("form"),
    PLUGIN("plugin"),
    WEB("web");

    public final String value;

    ContentType(String value) {
        this.value = value;
    }
}
