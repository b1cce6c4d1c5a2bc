package app.config;

/** How much of the search a context offers, by the search section's "mode" (the keys are not given by the code). */
public enum ConfigMode {
    SIMPLE("simple"),
    ADVANCED("advanced");

    public final String key;

    ConfigMode(String key) {
        this.key = key;
    }

    /** The mode of that key; SIMPLE for a missing or unknown one. */
    public static ConfigMode fromKey(String key) {
        for (ConfigMode mode : values()) {
            if (mode.key.equals(key)) {
                return mode;
            }
        }
        return SIMPLE;
    }
}
