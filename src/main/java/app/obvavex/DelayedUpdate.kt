/*
 * Waits 250 ms, then sets the owner's query state to the value; cancellation during the delay
 * skips the update.
 */
package app.obvavex

import app.livedata.ContextProviders
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedUpdate(
    private val owner: ObvaVexViewModel,
    private val value: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        delay(250L)
        ContextProviders.setValue(owner.queryState, value)
    }
}
