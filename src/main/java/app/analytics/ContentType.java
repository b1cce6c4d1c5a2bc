package app.analytics;

/**
 * The kind of a piece of content: what an analytics event or page view refers to, and what a channel holds (its
 * Channel.type). value is the name sent in the event's "contentType" attribute and stored as the channel's type.
 */
public enum ContentType {
    CHANNEL("channel"),
    ARTICLE("article"),
    COMMENT("comment"),
    FORM("form"),
    PLUGIN("plugin"),
    WEB("web"),
    AGENDA("agenda"),
    PEOPLE_FINDER("peopleFinder"),
    TICKET("ticket"),
    SCANNER("scanner"),
    PROFILE_CARD("profileCard");

    public final String value;

    ContentType(String value) {
        this.value = value;
    }

    /** The kind named {@code value} (as a channel's type names it); null for a type no kind stands for, or none. */
    public static ContentType fromValue(String value) {
        for (ContentType type : values()) {
            if (type.value.equals(value)) {
                return type;
            }
        }
        return null;
    }
}
