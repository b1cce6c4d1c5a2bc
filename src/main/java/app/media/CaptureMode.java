package app.media;

/**
 * The 3 capture modes that the ordinal tables of app/docs/EnumSwitchMap cover, one case each in
 * this order. No file names the constants, so they go by their position.
 */
public enum CaptureMode {
    FIRST, SECOND, THIRD
}
