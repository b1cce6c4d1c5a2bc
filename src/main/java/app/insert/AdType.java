package app.insert;

/**
 * The kind of an ad insert: a plain ad, shown by the ad banner's own web view, or an ad plugin, which
 * the banner opens directly (AdPluginDirect).
 */
public enum AdType {
    AD,
    AD_PLUGIN
}
