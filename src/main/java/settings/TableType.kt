package settings

/**
 * The kind of a settings item and of the table a BasicTableParcelable opens. Item handlers and the
 * table view model branch on the ordinal, so the order of the constants is part of the contract.
 */
enum class TableType {
    PREFERENCES,
    PLUGIN,
    ARTICLE,
    SECTION,
    DESTINATION,
    IMPORT,
    IMPORT_FILE,
    USER_ACCOUNT,
    SURVEY,
    POLL,
    WIZARD,
    NOTIFICATIONS,
    LANGUAGE,
    CHANNEL,
    PAGE,
    VIEW_RAW_TEXT,
    SCREEN,
    URL,
    APP_PREFERENCES,
    PANEL,
    NEWSLETTER_SUBSCRIPTION,
}
