package app.settings

import kotlinx.coroutines.CoroutineScope

/**
 * Runs a sync of [viewModel]'s service context, ignoring any failure.
 */
fun settingsTableSyncCoroutine(viewModel: SyncViewModel): suspend CoroutineScope.() -> Unit = {
	runCatching { viewModel.serviceContext.syncEngine.refresh() }
}
