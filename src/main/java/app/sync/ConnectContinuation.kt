/*
 * Pushes a StateUpdate, built from the connection and code 1, into the connection's store.
 */
package app.sync

import app.state.update
import app.updates.StateUpdate

internal class ConnectContinuation(private val connection: SyncConnection) {
    suspend operator fun invoke() {
        val scope = connection
        val supervisor = scope.store
        supervisor.update(StateUpdate(scope, 1))
    }
}
