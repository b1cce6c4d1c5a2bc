package app.channel;

import java.util.Map;

/**
 * Holds the four maps in the order ConfigLoadContinuation loads them.
 */
public final class ConfigBundle {
    public final Map coreRemote;
    public final Map coreSelectors;
    public final Map coreI18n;
    public final Map projectI18n;
    /** coreI18n, under the name the auth screen's strings read it by. */
    public final Map i18n;

    /** The app's strings (core_i18n.json), as the fallback localizer reads them. */
    public Map getStrings() {
        return this.coreI18n;
    }

    /** The project's strings (project_i18n.json), read where the app's have no text. */
    public Map getFallbackStrings() {
        return this.projectI18n;
    }

    public ConfigBundle(Map map, Map map2, Map map3, Map map4) {
        this.coreRemote = map;
        this.coreSelectors = map2;
        this.coreI18n = map3;
        this.i18n = map3;
        this.projectI18n = map4;
    }
}
