/*
 * Glide factory that gives each request pipeline a new SizedUrlModelLoader sharing the app
 * preferences and value lookup held here.
 */
package app.article.image;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

import app.analytics.AppController;

import app.remoteconfig.ValueLookup;

/**
 * Ties GlideUrl models to InputStream data, so registering it routes URL loads through
 * SizedUrlModelLoader.
 */
public final class SizedUrlModelLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {
    public final AppController preferences;
    public final ValueLookup platformServices;

    /**
     * Both dependencies are checked before they are stored and are passed unchanged to every
     * loader built.
     */
    public SizedUrlModelLoaderFactory(final AppController preferences, final ValueLookup platformServices) {
        nb.j.g(preferences, "appPreferencesRepository");
        nb.j.g(platformServices, "platformServices");
        this.preferences = preferences;
        this.platformServices = platformServices;
    }

    @Override
    public final ModelLoader<GlideUrl, InputStream> build(final MultiModelLoaderFactory multiModelFactory) {
        nb.j.g(multiModelFactory, "multiFactory");
        return new SizedUrlModelLoader(this.preferences, this.platformServices);
    }

    /** The loaders hold nothing to release. */
    @Override
    public final void teardown() {
    }
}
