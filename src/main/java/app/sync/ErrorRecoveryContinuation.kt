/*
 * Turns any flow error into one emitted RecoveryState(true), ignoring the cause, so collection
 * ends normally.
 */
package app.sync

import app.state.RecoveryState
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorRecoveryContinuation {
    suspend operator fun invoke(collector: FlowCollector<in RecoveryState>, cause: Throwable) {
        val displayable = RecoveryState(true)
        collector.emit(displayable)
    }
}
