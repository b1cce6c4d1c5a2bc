/*
 * Runs the delegate on the item and returns its result with locked set to true.
 */
package app.readiness

class MarkReadyCoroutine(
    private val delegate: suspend (SettingsSnapshot) -> Any?
) {
    suspend fun run(item: SettingsSnapshot): SettingsSnapshot {
        // A result that is not a SettingsSnapshot throws a ClassCastException.
        val result = delegate(item) as SettingsSnapshot
        result.locked.set(true)
        return result
    }
}
