package app.obvavex

/**
 * How the People Finder finds its profile collection when its channel links none, by the config's "mode" key:
 * CONFIGURED lists the collections the config sets up, MODERN the app's default collection.
 */
enum class ObvaVexMode(val key: String) {
    CONFIGURED("configured"),
    MODERN("modern"),
}
