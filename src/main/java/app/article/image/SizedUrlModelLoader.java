package app.article.image;

import F3.t_2;
import F3.x_2;

import F3.s_2;

import z3.h_2;

import z3.i_2;

import app.analytics.AppController;

import app.remoteconfig.ValueLookup;

/**
 * Accepts every url and loads it at a width no smaller than the requested view width.
 */
public final class SizedUrlModelLoader implements t_2 {
    public final AppController preferences;
    public final ValueLookup platformServices;
    public static final h_2 REQUESTED_SIZE;
    public static final h_2 INCLUDE_WIDTH_IN_KEY;
    public static final h_2 SKIP_PROXY;

    static {
        final h_2 key_REQUESTED_SIZE = h_2.a(0, "requestedSize");
        REQUESTED_SIZE = key_REQUESTED_SIZE;
        final h_2 key_INCLUDE_WIDTH_IN_KEY = h_2.a(Boolean.TRUE, "includeWidthInKey");
        INCLUDE_WIDTH_IN_KEY = key_INCLUDE_WIDTH_IN_KEY;
        final h_2 key_SKIP_PROXY = h_2.a(Boolean.FALSE, "skipProxy");
        SKIP_PROXY = key_SKIP_PROXY;
    }

    public SizedUrlModelLoader(final AppController preferences, final ValueLookup platformServices) {
        nb.j.g(preferences, "appPreferencesRepository");
        nb.j.g(platformServices, "platformServices");
        this.preferences = preferences;
        this.platformServices = platformServices;
    }

    @Override
    public final boolean a(final Object modelUrl) {
        nb.j.g((F3.j) modelUrl, "url");
        return true;
    }

    @Override
    public final s_2 b(final Object model, final int width, final int height, final i_2 options) {
        final F3.j url = (F3.j) model;
        nb.j.g(url, "url");
        nb.j.g(options, "options");
        // width2 is the larger of requestedSize and width. requestedSize 800 with width 400 gives
        // 800, and 200 gives 400. A null value keeps width.
        final Integer requestedWidth = (Integer) options.c(REQUESTED_SIZE);
        int width2 = width;
        if (requestedWidth != null) {
            width2 = requestedWidth;
            if (requestedWidth < width) {
                width2 = width;
            }
        }
        F3.j keyUrl = url;
        // The cache key appends the incoming width, not width2, e.g. "<url>?targetWidth=400". The
        // fetch itself still gets the plain url.
        if (nb.j.b(options.c(SizedUrlModelLoader.INCLUDE_WIDTH_IN_KEY), Boolean.TRUE)) {
            keyUrl = new F3.j(url + "?targetWidth=" + width);
        }
        final Boolean b = (Boolean) options.c(SizedUrlModelLoader.SKIP_PROXY);
        // An absent option means the proxy is not skipped.
        final boolean skipProxy = b == null ? Boolean.FALSE : b;
        return new s_2(keyUrl, new x_2(url, width2, this.preferences, this.platformServices, skipProxy));
    }
}
