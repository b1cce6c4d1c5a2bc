package app.dispatch2;

import android.content.res.AssetManager;

import app.channel.ConfigBundle;
import app.channel.ConfigLoadContinuation;
import app.json.JsonFactory;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Reads the app's first config from the assets: each file (core_remote.json, core_selectors.json, core_i18n.json,
 * project_i18n.json) is one JSON object, read into a Map.
 */
public final class SettingsStore {
    public final AssetManager assets;

    public SettingsStore(AssetManager assets) {
        this.assets = assets;
    }

    /** The JSON object of the asset file {@code fileName}. */
    public Map loadMap(String fileName) {
        try (InputStream in = this.assets.open(fileName)) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return JsonFactory.instance().adapter(Map.class).fromJson(text);
        } catch (IOException e) {
            throw new IllegalStateException("Unable to read asset " + fileName, e);
        }
    }

    /** The four config files, in ConfigBundle's order (ConfigLoadContinuation, which never suspends). */
    public ConfigBundle read() {
        return (ConfigBundle) new ConfigLoadContinuation(this, null).invoke(null, null);
    }

    /** Same as {@link #read()}. */
    public ConfigBundle load() {
        return read();
    }
}
