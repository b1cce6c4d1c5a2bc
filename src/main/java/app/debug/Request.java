package app.debug;

/**
 * The actions of the debug screen's rows. The text of each is its name.
 */
public enum Request implements DebugAction {
    IMAGE_RESET,
    REBUILD_INDEX,
    RESET_WIZARD,
    RESET_DISMISSED_FORMS,
    REFRESH,
    CLEAR_WEBVIEW,
    WIPE_DATABASE,
    WIPE_PROPERTIES,
    REMOTE_CONFIG,
    UNSYNCED_EVENTS,
    PROFILE;

    @Override
    public String getText() {
        return name();
    }
}
