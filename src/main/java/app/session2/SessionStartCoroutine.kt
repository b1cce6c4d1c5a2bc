/*
 * Seeds a shared counter with the recomposer's current change count. It then collects the
 * recomposer's state flow with a SessionStateCollector bound to this scope, suspending until that
 * collection ends.
 */
package app.session2

import androidx.compose.runtime.Recomposer
import androidx.glance.session.SessionWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.jvm.internal.Ref
import provider.SessionProvider
import state.SettingsState

internal suspend fun CoroutineScope.startSessionCollection(
    timeSource: Recomposer,
    syncer: SettingsState,
    activeState: MutableStateFlow<Boolean>,
    worker: SessionWorker,
    provider: SessionProvider,
    reporter: SessionTimer,
) {
    // Held by reference so the collector can update it between emissions.
    val lastSyncTime = Ref.LongRef()
    lastSyncTime.element = timeSource.changeCount
    val collector = SessionStateCollector(
        syncer,
        timeSource,
        lastSyncTime,
        activeState,
        worker,
        provider,
        reporter,
        this
    )
    timeSource.currentState.collect(collector)
}
