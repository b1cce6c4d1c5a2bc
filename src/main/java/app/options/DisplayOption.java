package app.options;

/**
 * The 4 display options that the ordinal tables of app/docs/EnumSwitchMap cover, one case each in
 * this order. No file names the constants, so they go by their position.
 */
public enum DisplayOption {
    FIRST, SECOND, THIRD, FOURTH
}
