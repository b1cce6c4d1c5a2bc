package app.core2;

import app.channel.Config;

/**
 * Whether the app may run: the latest config loaded (from the assets, the cache or the server) decides. While its
 * "appDisabled" is true, the start shows the app-disabled screen instead of the app (see LaunchActivityJob).
 */
public final class UpdateCheck {
    private static volatile Config latest;

    private UpdateCheck() {
    }

    /** Called by each Config as it is made: the newest one is the one in force. */
    public static void configLoaded(Config config) {
        latest = config;
    }

    public static boolean isRequired() {
        Config config = latest;
        return config != null && config.isAppDisabled();
    }
}
