package settings;

import com.renmetix.androidcore.engine.preferences.AppPreferences;
import com.squareup.moshi.JsonAdapter;
import app.json.JsonFactory;

import kotlin.jvm.functions.Function0;

/**
 * Builds the Moshi adapter with which AppController reads and writes the stored AppPreferences JSON;
 * AppController calls it once, through a lazy. FACTORY is the shared instance.
 */
public final class PreferenceFactory implements Function0<JsonAdapter<AppPreferences>> {
    public static final PreferenceFactory FACTORY = new PreferenceFactory();

    @Override
    public JsonAdapter<AppPreferences> invoke() {
        // AppPreferences carries @JsonClass(generateAdapter = true), so Moshi uses AppPreferencesJsonAdapter; the app's
        // Moshi also reads its MagazineConfiguration, a Kotlin class without a generated adapter.
        return JsonFactory.instance().adapter(AppPreferences.class);
    }
}
