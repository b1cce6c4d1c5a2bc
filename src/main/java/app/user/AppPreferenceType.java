package app.user;

/**
 * The groups of app preferences kept in the user's profile, each stored as a map under its key in the
 * profile's preferences (for example the expanded state of the form inserts under "inserts").
 */
public enum AppPreferenceType {
    INSERTS("inserts"),
    /** The conversations the user archived: conversation id to true. */
    ARCHIVED_CONVERSATIONS("archivedConversations"),
    /** The forms the user dismissed: form id to true (reset from the debug settings). */
    DISMISSED_FORMS("dismissedForms"),
    /** The wizards the user completed: wizard name to true (reset from the debug settings). */
    COMPLETED_WIZARDS("completedWizards"),
    /** The forms the user sent a response to: form id to true. */
    COMPLETED_FORMS("completedForms"),
    /** The in-app alerts the user saw: alert id to the action of the button that closed it. */
    SEEN_IN_APP_ALERTS("seenInAppAlerts"),
    /** The articles the user bookmarked: article id to the bookmark (Bookmark.toMap). */
    BOOKMARKS("bookmarks"),
    /** The consents the user gave: consent key (with the article, see UserProfile.consentEntry) to true. */
    CONSENTS("consents");

    /** The key of the group's map in the preferences. */
    public final String key;

    AppPreferenceType(String key) {
        this.key = key;
    }
}
