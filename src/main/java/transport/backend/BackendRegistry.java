/*
 * Supplies one TransportBackend per name, creating it on the first request from a factory found
 * through a SettingsStore and then caching it. Creation uses BackendConfig's application context,
 * wall clock and monotonic clock plus the requested name.
 */
package transport.backend;

import android.content.Context;

import app.dispatch2.SettingsStore;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class BackendRegistry {
    public final HashMap backends;
    public final SettingsStore factories;
    public final BackendConfig config;

    public BackendRegistry(Context applicationContext, BackendConfig config) {
        SettingsStore settingsStore = new SettingsStore();
        settingsStore.policy = null;
        settingsStore.context = applicationContext;
        HashMap hashMap = new HashMap();
        this.factories = settingsStore;
        this.backends = hashMap;
        this.config = config;
    }

    /**
     * Synchronized so that two threads asking for the same name cannot both create and store a
     * backend.
     */
    public final synchronized TransportBackend getBackend(String name) {
        if (this.backends.containsKey(name)) {
            return (TransportBackend) this.backends.get(name);
        }
        CctBackendFactory cctBackendFactory = this.factories.getFactory(name);
        if (cctBackendFactory == null) {
            // A name without a factory returns null and is not cached, so each later call repeats
            // the lookup.
            return null;
        }
        BackendConfig backendConfig = this.config;
        TransportBackend create = cctBackendFactory.create(new AutoValue_CreationContext(backendConfig.applicationContext, backendConfig.wallClock, backendConfig.monotonicClock, name));
        this.backends.put(name, create);
        return create;
    }
}
