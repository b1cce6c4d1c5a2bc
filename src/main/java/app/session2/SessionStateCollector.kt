/*
 * Reacts to each recomposer state. ShutDown cancels the owning scope, and Idle runs syncer.process
 * over the worker's application context and a provider snapshot. The change counter, shared with
 * startSessionCollection, marks how far changes have been handled. Idle passes therefore rerun
 * only after new recomposition, or while the session is still inactive.
 */
package app.session2

import androidx.compose.runtime.Recomposer
import androidx.glance.session.SessionWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.jvm.internal.Ref
import provider.SessionProvider
import state.SettingsState

/**
 * Collects recomposer state changes and processes the session tree whenever recomposition goes idle.
 */
internal class SessionStateCollector(
    private val syncer: SettingsState,
    private val timeSource: Recomposer,
    private val lastSyncTime: Ref.LongRef,
    private val activeState: MutableStateFlow<Boolean>,
    private val worker: SessionWorker,
    private val provider: SessionProvider,
    private val reporter: SessionTimer,
    private val scope: CoroutineScope,
) : FlowCollector<Recomposer.State> {

    override suspend fun emit(value: Recomposer.State) {
        when (value) {
            Recomposer.State.ShutDown -> scope.cancel(null)
            Recomposer.State.Idle -> {
                // Skip if nothing recomposed since the last pass and the session is already active
                if (timeSource.changeCount > lastSyncTime.element || !activeState.value) {
                    val config = worker.applicationContext
                    val token = provider.snapshot() as SessionProvider
                    val matched = syncer.process(config, token)
                    // The first matching pass marks the session active and adds the worker's
                    // additional time to the reporter once.
                    if (!activeState.value && matched) {
                        activeState.emit(true)
                        reporter.addTime(worker.timeouts.additionalTime)
                    }
                }
                // Set on every Idle, whether the pass ran or not.
                lastSyncTime.element = timeSource.changeCount
            }
            else -> Unit
        }
    }
}
