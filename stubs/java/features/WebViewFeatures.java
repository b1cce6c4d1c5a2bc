package features;

import androidx.webkit.WebViewFeature;

/**
 * Stand-in for androidx.webkit.WebViewFeature under the name {@code features.WebViewFeatures}: isSupported hands on
 * to WebViewFeature.isFeatureSupported.
 */
public final class WebViewFeatures {
    private WebViewFeatures() {
    }

    /** WebViewFeature.isFeatureSupported: whether the installed WebView supports the named feature. */
    public static boolean isSupported(String feature) {
        return WebViewFeature.isFeatureSupported(feature);
    }
}
