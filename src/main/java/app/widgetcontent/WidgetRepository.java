package app.widgetcontent;

import app.analytics.AppController;
import app.remoteconfig.ValueLookup;
import app.scripts.WidgetScriptFile;

/**
 * The article widgets' script with what it is fetched over: the preferences repository (the config's server
 * addresses), the API client and the script's cache file; ServiceProvider (case 6) builds it.
 */
public final class WidgetRepository {
    public final AppController appPreferencesRepository;
    public final ValueLookup valueLookup;
    public final WidgetScriptFile scriptFile;

    public WidgetRepository(AppController appPreferencesRepository, ValueLookup valueLookup, WidgetScriptFile scriptFile) {
        this.appPreferencesRepository = appPreferencesRepository;
        this.valueLookup = valueLookup;
        this.scriptFile = scriptFile;
    }
}
