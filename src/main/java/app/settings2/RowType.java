package app.settings2;

/**
 * The rows of the offline mode table: the offline switches, the download progress row and the "download now"
 * button. A row keeps its kind as its owner; the text of each is its name.
 */
public enum RowType implements TextProvider {
    OFFLINE_MODE_SWITCH,
    PROGRESS_BAR,
    DO_IT_NOW_BUTTON;

    @Override
    public String getText() {
        return name();
    }
}
