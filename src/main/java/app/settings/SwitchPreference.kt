package app.settings

/**
 * A user preference that a switch row shows and changes: its id, the title the row shows and the key the
 * preference is stored and synced under.
 */
data class SwitchPreference(
    val id: String,
    val title: String?,
    val key: String,
)
