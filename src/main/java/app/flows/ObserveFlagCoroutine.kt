/*
 * Calls awaitTimedValue with the flag and the latest downloads only when the state's current value
 * differs from the flag.
 */
package app.flows

import app.animation.awaitTimedValue

class ObserveFlagCoroutine(
    private val flag: Boolean,
    private val state: ProfileRepository
) {
    suspend fun run() {
        val current: Boolean = state.valueFlow.value
        if (flag != current) {
            state.awaitTimedValue(flag, state.downloads.latest())
        }
    }
}
