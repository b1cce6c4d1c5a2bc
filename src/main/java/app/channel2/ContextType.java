package app.channel2;

/**
 * The kind of service context a ContextParcelable was written from; it travels by name, so a
 * parcel can be read back only while the constant keeps its name.
 */
public enum ContextType {
    ROOT,
    ARTICLE,
    BASIC_PROFILE,
    CHANNEL,
    COMPONENT,
    CONVERSATION,
    MESSENGER,
    NOTIFICATIONS,
    PROFILE,
    PROFILE_COLLECTION,
    SEARCH_ENGINE,
    /** A comment (CommentContent), read back from a CommentContextParcelable. */
    COMMENT
}
