package app.media;

/**
 * The 4 scan container types that the ordinal tables of app/docs/EnumSwitchMap cover, one case each in
 * this order. No file names the constants, so they go by their position.
 */
public enum ScanContainerType {
    FIRST, SECOND, THIRD, FOURTH
}
