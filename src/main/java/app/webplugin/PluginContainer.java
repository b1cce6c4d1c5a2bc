package app.webplugin;

/**
 * Where a plugin's web view is shown: inline in a page, in a popup, or in a tab of its own.
 */
public enum PluginContainer {
    INLINE,
    POPUP,
    TAB;

    /** The container's name as the plugin's user agent gives it ("Container:popup"). */
    public final String value = name().toLowerCase(java.util.Locale.ROOT);
}
