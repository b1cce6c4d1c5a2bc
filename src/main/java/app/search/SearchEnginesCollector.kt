package app.search

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

suspend fun SearchViewModel.collectSearchEngines() {
    // Engines load in list order, and a throw skips the rest.
    engines.forEach { it.loadEngine() }
}

/**
 * The search page's starter job, as the search screen launches it once per view model (a coroutine block): runs
 * [collectSearchEngines] of [viewModel] in the coroutine that invokes it.
 */
class SearchViewModelStarter(
    private val viewModel: SearchViewModel,
    completion: Continuation<Unit>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { viewModel.collectSearchEngines() }.startCoroutineUninterceptedOrReturn(continuation)
}
