package plugin.setup

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The refresh of a plugin screen (its toolbar's refresh button, MultiLambda kind 20) as the block of a launch: the
 * app's data is refreshed (collectPluginState). The second argument is the continuation slot of the compiled lambda
 * and is not read.
 */
fun PluginReloadBlock(
    viewModel: PluginViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
): suspend CoroutineScope.() -> Unit = {
    collectPluginState(viewModel)
}
