package app.article.image;

import F3.t_2;
import F3.u_2;

import F3.z_2;

import app.analytics.AppController;

import app.remoteconfig.ValueLookup;

/**
 * Each call builds a new SizedUrlModelLoader sharing the two injected dependencies. multiFactory
 * is only null-checked.
 */
public final class SizedUrlModelLoaderFactory implements u_2 {
    public final AppController preferences;
    public final ValueLookup platformServices;

    public SizedUrlModelLoaderFactory(final AppController preferences, final ValueLookup platformServices) {
        nb.j.g(preferences, "appPreferencesRepository");
        nb.j.g(platformServices, "platformServices");
        this.preferences = preferences;
        this.platformServices = platformServices;
    }

    @Override
    public final t_2 a(final z_2 multiModelFactory) {
        nb.j.g(multiModelFactory, "multiFactory");
        return new SizedUrlModelLoader(this.preferences, this.platformServices);
    }
}
