package app.webplugin;

/**
 * Where a plugin's web view is shown: inline in a page, in a popup, or in a tab of its own.
 */
public enum PluginContainer {
    INLINE,
    POPUP,
    TAB
}
