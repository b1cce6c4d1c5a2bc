package app.platform;

import android.net.Uri;

import app.analytics.AppController;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.HttpUrl;

/**
 * The platform parameters that go with every request to the backend: the app version, the kind of
 * device (phone or tablet), the device's identifier (idi), the Android version, and the language the
 * user picked in the app preferences.
 */
public final class AuthSession {
    /** The version of the app that the backend is told. */
    public static final String APP_VERSION = "1.3.0";

    public final AppController appPreferencesRepository;
    /** The device's identifier, the secure android_id. */
    public final String identifier;
    /** True on a large or bigger screen. */
    public final boolean isTablet;

    public AuthSession(AppController appPreferencesRepository, String identifier, boolean isTablet) {
        Intrinsics.checkNotNullParameter(appPreferencesRepository, "appPreferencesRepository");
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        this.appPreferencesRepository = appPreferencesRepository;
        this.identifier = identifier;
        this.isTablet = isTablet;
    }

    /** The parameters in the order they are sent; the language is read from the preferences on each call. */
    public Map<String, String> params() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("app_version", APP_VERSION);
        params.put("device", this.isTablet ? "android-tablet" : "android-phone");
        params.put("idi", this.identifier);
        params.put("device_version", android.os.Build.VERSION.RELEASE);
        params.put("lang", this.appPreferencesRepository.getPreferencesOrDefault().getLanguage());
        return params;
    }

    /** The url with each parameter added as a query parameter, after those it has; one it already has is kept. */
    public HttpUrl withParams(HttpUrl url) {
        Intrinsics.checkNotNullParameter(url, "url");
        HttpUrl.Builder builder = url.newBuilder();
        for (Map.Entry<String, String> entry : params().entrySet()) {
            if (url.queryParameter(entry.getKey()) == null) {
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        return builder.build();
    }

    /** The preferences repository, which also gives the app's server addresses. */
    public AppController getSettings() {
        return this.appPreferencesRepository;
    }

    /** The uri with each parameter added as a query parameter, after those it has; one it already has is kept. */
    public Uri applyAuthParameters(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Uri.Builder builder = uri.buildUpon();
        for (Map.Entry<String, String> entry : params().entrySet()) {
            if (uri.getQueryParameter(entry.getKey()) == null) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        return builder.build();
    }

    /** withParams under the name the plugins use. */
    public HttpUrl appendParams(HttpUrl url) {
        return withParams(url);
    }
}
