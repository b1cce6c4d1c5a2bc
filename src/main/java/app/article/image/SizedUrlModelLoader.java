/*
 * Glide ModelLoader for GlideUrl models that picks the width to fetch and the cache key for each
 * request, then delegates the fetch to ArticleImageLoader with the app's preferences and value
 * lookup. Three per-request options steer it: a requested width that may enlarge the target width,
 * whether the target width is folded into the key, and whether the loader skips its proxy. It
 * accepts every GlideUrl, and SizedUrlModelLoaderFactory creates it.
 */
package app.article.image;

import app.glide.ArticleImageLoader;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;

import app.analytics.AppController;

import app.remoteconfig.ValueLookup;

public final class SizedUrlModelLoader implements ModelLoader {
    public final AppController preferences;
    public final ValueLookup platformServices;
    /**
     * Memory options, which do not enter Glide's disk cache key by themselves; their defaults are
     * 0, true and false.
     */
    public static final Option REQUESTED_SIZE;
    public static final Option INCLUDE_WIDTH_IN_KEY;
    public static final Option SKIP_PROXY;

    static {
        final Option key_REQUESTED_SIZE = Option.memory("requestedSize", 0);
        REQUESTED_SIZE = key_REQUESTED_SIZE;
        final Option key_INCLUDE_WIDTH_IN_KEY = Option.memory("includeWidthInKey", Boolean.TRUE);
        INCLUDE_WIDTH_IN_KEY = key_INCLUDE_WIDTH_IN_KEY;
        final Option key_SKIP_PROXY = Option.memory("skipProxy", Boolean.FALSE);
        SKIP_PROXY = key_SKIP_PROXY;
    }

    public SizedUrlModelLoader(final AppController preferences, final ValueLookup platformServices) {
        nb.j.g(preferences, "appPreferencesRepository");
        nb.j.g(platformServices, "platformServices");
        this.preferences = preferences;
        this.platformServices = platformServices;
    }

    @Override
    public final boolean handles(final Object modelUrl) {
        nb.j.g((GlideUrl) modelUrl, "url");
        return true;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(final Object model, final int width, final int height, final Options options) {
        final GlideUrl url = (GlideUrl) model;
        nb.j.g(url, "url");
        nb.j.g(options, "options");
        // Glide gives the default of 0 when the option is unset, so the target width is used; a
        // requested width can only raise it. Example: requested 800 with target 400 gives 800,
        // requested 200 with target 400 gives 400.
        final Integer requestedWidth = (Integer) options.get(REQUESTED_SIZE);
        int width2 = width;
        if (requestedWidth != null) {
            width2 = requestedWidth;
            if (requestedWidth < width) {
                width2 = width;
            }
        }
        GlideUrl keyUrl = url;
        // The key gets ?targetWidth plus the target width, not the possibly raised width2, so
        // requests for the same url at different target widths are cached apart; the fetcher still
        // receives the original url.
        if (nb.j.b(options.get(SizedUrlModelLoader.INCLUDE_WIDTH_IN_KEY), Boolean.TRUE)) {
            keyUrl = new GlideUrl(url + "?targetWidth=" + width);
        }
        final Boolean b = (Boolean) options.get(SizedUrlModelLoader.SKIP_PROXY);
        // An absent value is read as false, so the proxy is used.
        final boolean skipProxy = b == null ? Boolean.FALSE : b;
        return new ModelLoader.LoadData(keyUrl, new ArticleImageLoader(url, width2, this.preferences, this.platformServices, skipProxy));
    }
}
