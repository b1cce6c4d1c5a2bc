package app.settings;

import app.channel2.RootNode;
import app.style.ProfileSettingsType;
import app.settings2.ItemsProvider;

import java.util.Map;

/**
 * getType always reports SETTINGS, because the type field is final and fixed at construction.
 */
public final class ProfileSettings extends ItemsProvider {
    public final ProfileSettingsType type = ProfileSettingsType.SETTINGS;

    public ProfileSettings(Map values, RootNode context) {
        nb.j.g(context, "context");
        super(values, context);
    }

    /** The same settings style, with the context given first (as the settings table builds it). */
    public ProfileSettings(RootNode context, Map values) {
        this(values, context);
    }

    @Override
    public final ProfileSettingsType getType() {
        return this.type;
    }
}
