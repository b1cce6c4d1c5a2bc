package app.user;

/**
 * The groups of app preferences kept in the user's profile, each stored as a map under its key in the
 * profile's preferences (for example the expanded state of the form inserts under "inserts").
 */
public enum AppPreferenceType {
    INSERTS("inserts"),
    /** The conversations the user archived: conversation id to true. */
    ARCHIVED_CONVERSATIONS("archivedConversations");

    /** The key of the group's map in the preferences. */
    public final String key;

    AppPreferenceType(String key) {
        this.key = key;
    }
}
