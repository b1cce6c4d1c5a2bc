package app.settings;

import app.channel.Config;

import java.util.Map;

/**
 * The settings screens that the config describes, by name: the maps under "config.settings" (the path is chosen here,
 * beside the themes' "config.themes"); "main" is the settings screen that opens without a name.
 */
public final class SettingsPages {
    private final Config config;

    public SettingsPages(Config config) {
        this.config = config;
    }

    /** The settings screen named name, or null when the config has none of that name. */
    public Map find(String name) {
        Map pages = (Map) this.config.getPath("config.settings").cast(Map.class, true);
        Object page = pages != null ? pages.get(name) : null;
        return page instanceof Map ? (Map) page : null;
    }
}
