package compat;

import android.webkit.WebSettings;

/**
 * Stand-in for the WebView API-29 helper that R8 outlined under the name {@code compat.ChannelSettingsBuilder}
 * (androidx.webkit's ApiHelperForQ.setForceDark): applyForceDark turns the platform's force dark on.
 */
public final class ChannelSettingsBuilder {
    private ChannelSettingsBuilder() {
    }

    /** WebSettings.setForceDark(FORCE_DARK_ON) (Android Q and later). */
    @SuppressWarnings("deprecation")
    public static void applyForceDark(WebSettings settings) {
        settings.setForceDark(WebSettings.FORCE_DARK_ON);
    }
}
