package plugin.setup

import kotlinx.coroutines.CoroutineScope

/**
 * runCatching also swallows CancellationException, so cancellation does not surface here.
 */
internal suspend fun CoroutineScope.collectPluginState(pluginViewModel: PluginViewModel) {
    // failures of the refresh job are ignored
    runCatching {
        pluginViewModel.context.getMainViewModel().startRefreshJob()
    }
}
