package preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's store of small settings: the one SharedPreferences file that AppController (the app
 * preferences JSON), DatabaseFactory (the database key), the token store and the read-articles list
 * keep their values in. ContextProviders.contextHolder builds it for the application.
 */
public final class PreferencesManager {
    /** The file of the app's default preferences. */
    public final SharedPreferences sharedPreferences;

    public PreferencesManager(Context context) {
        this.sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /** Lets a listener hear of the changes of the preferences file. */
    public void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        this.sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
    }

    /** Stops a listener registered on the preferences file from hearing of its changes. */
    public void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        this.sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener);
    }

    /** The same as {@link #sharedPreferences}, under the name the token store's callers read. */
    public SharedPreferences getPreferences() {
        return this.sharedPreferences;
    }

    /** Keeps url as the entry point last fetched for plugin, to open it while the plugin's server can't be reached. */
    public void updatePluginEntryPoint(com.renmetix.androidcore.engine.plugin.Plugin plugin, String url) {
        this.sharedPreferences.edit().putString("pluginEntryPoint." + plugin.uniqueIdentifier, url).apply();
    }

    /** The entry point url last fetched for plugin, or null when none was. */
    public String getPluginEntryPoint(com.renmetix.androidcore.engine.plugin.Plugin plugin) {
        return this.sharedPreferences.getString("pluginEntryPoint." + plugin.uniqueIdentifier, null);
    }
}
