package app.webplugin;

/**
 * Where a link or plugin opens: EMBEDDED in the app's own browser screen, WEBVIEW in a plain web
 * view. The config names a type by its value ("embedded", "webview").
 */
public enum BrowserType {
    EMBEDDED,
    WEBVIEW;

    /** The name the config uses for this type. */
    public final String value = name().toLowerCase(java.util.Locale.ROOT);

    /** The type of that config name, or null when there is none. */
    public static BrowserType fromValue(String value) {
        for (BrowserType type : values()) {
            if (type.value.equals(value)) {
                return type;
            }
        }
        return null;
    }
}
