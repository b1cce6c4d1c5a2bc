/*
 * Runs the delegate on a copy of the snapshot and returns the copy.
 */
package app.readiness

class CopyAndRunCoroutine(
    private val delegate: suspend (SettingsSnapshot) -> Unit
) {
    suspend fun run(current: SettingsSnapshot): SettingsSnapshot {
        val copy = current.copy()
        delegate(copy)
        return copy
    }
}
