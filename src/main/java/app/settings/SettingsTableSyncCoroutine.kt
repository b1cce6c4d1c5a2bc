package app.settings

import app.docs.PageViewTracker as SyncViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Runs a sync of [viewModel]'s service context, ignoring any failure.
 */
fun settingsTableSyncCoroutine(viewModel: SyncViewModel): suspend CoroutineScope.() -> Unit = {
	runCatching { viewModel.serviceContext.syncEngine.refresh() }
}

/** [settingsTableSyncCoroutine] under the name the user profile screen launches it by, when the screen is removed. */
fun SettingsTableSyncCoroutine(viewModel: SyncViewModel): suspend CoroutineScope.() -> Unit =
	settingsTableSyncCoroutine(viewModel)
