package app.coroutines

import kotlinx.coroutines.CoroutineScope

class LoadingStateCoroutine(private val viewModel: ConversationListPage) {
    /** Runs [run] in a scope of its own, as the messenger screen starts the load. */
    suspend operator fun invoke() = kotlinx.coroutines.coroutineScope { run() }

    suspend fun CoroutineScope.run() {
        // Any failure is swallowed
        runCatching {
            // If appContext is not ready, only start its refresh job
            if (!viewModel.appContext.ready) {
                viewModel.appContext.getAccounts().startRefreshJob()
                return@runCatching
            }

            // The toggle is true only while the full sync runs; it is reset to false even when
            // the sync throws.
            viewModel.archivedToggleState.value = true
            try {
                viewModel.preferences.runFullSync()
            } finally {
                viewModel.archivedToggleState.value = false
            }
        }
    }
}
