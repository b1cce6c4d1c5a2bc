package app.obvavex

/**
 * The People Finder's mode, the config's "mode" key: CLASSIC lists the collections the config sets up (with the
 * availability collection when availability statuses are on), MODERN the app's default collection.
 */
enum class ObvaVexMode(val key: String) {
    CLASSIC("classic"),
    MODERN("modern"),
}
