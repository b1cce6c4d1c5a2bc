package settings;

import com.renmetix.androidcore.engine.preferences.AppPreferences;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.functions.Function0;

/**
 * Builds the Moshi adapter with which AppController reads and writes the stored AppPreferences JSON;
 * AppController calls it once, through a lazy. FACTORY is the shared instance.
 */
public final class PreferenceFactory implements Function0<JsonAdapter<AppPreferences>> {
    public static final PreferenceFactory FACTORY = new PreferenceFactory();

    @Override
    public JsonAdapter<AppPreferences> invoke() {
        // AppPreferences carries @JsonClass(generateAdapter = true), so Moshi uses AppPreferencesJsonAdapter.
        return new Moshi.Builder().build().adapter(AppPreferences.class);
    }
}
