package app.channel2;

/**
 * What a channel opens as: its articles in a master/detail list or in a plain list, or, for channels that hold no
 * articles of their own, a web address, a plugin, a download, the people finder (ObvaVex), a ticket, the scanner or
 * a profile card. {@code key} is the name the config's "type" value and the "componentType" navigation variable use.
 */
public enum ComponentType {
    MASTER_DETAIL("masterDetail"),
    ARTICLES_LIST("articlesList"),
    URL("url"),
    PLUGIN("plugin"),
    DOWNLOAD_URL("downloadUrl"),
    OBVAVEX("obvavex"),
    TICKET("ticket"),
    SCANNER("scanner"),
    PROFILE_CARD("profileCard");

    public final String key;

    ComponentType(String key) {
        this.key = key;
    }

    /** The type whose key is {@code name}, or null when no type has it. */
    public static ComponentType fromNameOrNull(String name) {
        for (ComponentType type : values()) {
            if (type.key.equals(name)) {
                return type;
            }
        }
        return null;
    }
}
