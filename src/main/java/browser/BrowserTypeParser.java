package browser;

import app.webplugin.BrowserType;

/**
 * BrowserType's lookup by config name as the plugin builders call it (the enum's companion function, compiled into a
 * static holder).
 */
public final class BrowserTypeParser {
    private BrowserTypeParser() {
    }

    /** The browser type the config names ("embedded", "webview"), or null for an unknown name. */
    public static BrowserType parse(String name) {
        return BrowserType.fromValue(name);
    }
}
