/*
 * Base for config wrappers around a single settings map. It reads the common "enabled" and
 * "blockWhileDriving" flags; when "enabled" is absent it uses a default that subclasses may
 * override. Kind 1 also reads an "id" string during construction.
 */
package app.config;

import app.json.MapValueReader;

import java.util.Map;

public abstract class ConfigSection {
    public final Map config;

    public ConfigSection(int kind, Map config) {
        switch (kind) {
            case 1: {
                this.config = config;
                String id = (String) MapValueReader.find("id", config, true).cast(String.class, true);
                return;
            }
            default:
                this.config = config;
                return;
        }
    }

    public boolean isEnabled() {
        Boolean enabled = (Boolean) MapValueReader.find("enabled", config, true).cast(Boolean.class, true);
        return enabled != null ? enabled.booleanValue() : isDefaultEnabled();
    }

    public boolean isDefaultEnabled() {
        // ProfileCollectionLoader sections default to disabled and all others to enabled;
        // ChannelConfig overrides this to false.
        return !(this instanceof ProfileCollectionLoader);
    }

    public boolean isBlockWhileDriving() {
        Boolean res = (Boolean) MapValueReader.find("blockWhileDriving", config, true).cast(Boolean.class, true);
        // A missing key means the section is not blocked while driving.
        return res != null ? res.booleanValue() : false;
    }
}
