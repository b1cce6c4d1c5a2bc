package holders;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import app.analytics.AppController;
import app.cache3.DiskCache;
import app.channel.Config;
import app.channel.ConfigBundle;
import app.dispatch2.SettingsStore;
import app.json.JsonFactory;

import java.io.IOException;
import java.util.Map;

/**
 * A holder of the app-wide objects that CoreApplication wires into its named slots. Built as the config holder
 * (source: the DiskCache of remote-config.json, backing: the assets' SettingsStore, extras: the LiveData the
 * config is published to), it keeps the app's current remote config: the cached server document when there is
 * one, else the one from the assets, with the selectors and strings of the assets.
 */
public final class AppHolder {
    public Object source;
    public Object backing;
    public Object target;
    public Object store;
    public Object settings;
    public Object dispatcher;
    public Object loader;
    public Object extras;
    public Object helper;

    /** The current config; null until {@link #loadConfig()} has run. */
    public volatile Config config;

    /** The LiveData the current config is published to (the extras slot). */
    @SuppressWarnings("unchecked")
    public MutableLiveData<Config> getProfile() {
        return (MutableLiveData<Config>) this.extras;
    }

    /** {@link #getProfile()}, under the name the content screen reads it by. */
    public MutableLiveData<Config> getState() {
        return getProfile();
    }

    /** The current config, as the config loader applies the server's sections to it. */
    public Config getEngine() {
        return this.config;
    }

    /** The current config, as a tab's start destination reads the module settings from it. */
    public Config getCurrent() {
        return this.config;
    }

    /** Loads the current config once everything is wired. */
    public void initialize() {
        loadConfig();
    }

    /**
     * Builds the config from the cached server document (remote-config.json), or from core_remote.json of the
     * assets when no readable cache exists, and publishes it.
     */
    public synchronized Config loadConfig() {
        ConfigBundle bundle = ((SettingsStore) this.backing).read();
        Map remote = readCached();
        Config loaded = new Config(remote != null ? remote : bundle.coreRemote, bundle.coreSelectors,
                bundle.coreI18n, bundle.projectI18n);
        publish(loaded);
        return loaded;
    }

    /** Stores the server's config document in remote-config.json and makes it the current config. */
    public synchronized Config update(String document) {
        ((DiskCache) this.source).writeText(document);
        return loadConfig();
    }

    private Map readCached() {
        String text = ((DiskCache) this.source).readText();
        if (text == null) {
            return null;
        }
        try {
            return JsonFactory.instance().adapter(Map.class).fromJson(text);
        } catch (IOException | RuntimeException e) {
            // A cache that is no JSON object counts as absent.
            return null;
        }
    }

    private void publish(Config loaded) {
        this.config = loaded;
        if (this.store instanceof AppController) {
            ((AppController) this.store).config = loaded;
        }
        MutableLiveData<Config> live = getProfile();
        if (live == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            live.setValue(loaded);
        } else {
            live.postValue(loaded);
        }
    }
}
