package com.bumptech.glide;

import android.content.Context;

import app.article.image.ArticleGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * Stand-in for the class Glide's annotation processor writes for the app's {@code @GlideModule} (ArticleGlideModule),
 * which this build runs no processor for: Glide looks it up by this name as it starts and hands its options and
 * components to the app's module.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final ArticleGlideModule appGlideModule = new ArticleGlideModule();

    GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }
}
