package info;

/**
 * The entries of a channel's info (Channel.info, the channel's configuration from the server) that the app reads
 * through Channel.getInfoProperty; value is the entry's name in that JSON.
 */
public enum InfoKey {
    DEFAULT_IMAGE("defaultImage"),
    DOWNLOAD_URL("downloadUrl"),
    GROUP_BY("groupBy"),
    INTRO("intro"),
    LINK("link"),
    LOCATION("location"),
    PLUGIN_LINK("pluginLink"),
    THUMB_ICON("thumbIcon"),
    THUMB_IMAGE("thumbImage"),
    TITLE("title");

    public final String value;

    InfoKey(String value) {
        this.value = value;
    }
}
