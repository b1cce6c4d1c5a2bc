package app.config;

/**
 * The look of the like action that the config's "mode" names: CLASSIC keeps the classic like
 * toggle, MODERN shows the modern one.
 */
public enum ThemeMode {
    CLASSIC("classic"),
    MODERN("modern");

    public final String value;

    ThemeMode(String value) {
        this.value = value;
    }
}
