package app.channel;

/**
 * The parts of the app's remote config (see Config.getByType): its resources (the config document itself), the
 * contextual overrides it carries, its strings and the selectors.
 */
public enum ConfigType {
    RESOURCES("resources"),
    CONTEXTUAL("contextual"),
    I18N("i18n"),
    SELECTORS("selectors");

    /** The part's name in the config document. */
    public final String key;

    ConfigType(String key) {
        this.key = key;
    }
}
