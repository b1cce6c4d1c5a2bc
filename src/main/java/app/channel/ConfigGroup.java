package app.channel;

/**
 * A group of a channel's settings in the config (the part a context reads under this group's key); the channel
 * reads its behaviour settings under "behavior".
 */
public enum ConfigGroup {
    BEHAVIOR("behavior");

    /** The key of this group in the config. */
    public final String key;

    ConfigGroup(String key) {
        this.key = key;
    }
}
