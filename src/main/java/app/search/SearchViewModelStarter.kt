package app.search

import app.analytics.DatabaseRepository
import app.docs.loadData
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

suspend fun SearchViewModel.startSearchViewModel() {
    val rep = appComponents.databaseRepository()
    // Settings are read through the database repository.
    initSettings(rep)
}

/**
 * Sends the search page's page view through [repository] (the analytics store), as a page does when it starts
 * ([app.docs.PageViewTracker.sendPageView]).
 */
suspend fun SearchViewModel.initSettings(repository: DatabaseRepository) {
    loadData(repository)
}

/**
 * The search page's start job as SearchViewModel.load launches it (a coroutine block): runs [startSearchViewModel]
 * of [viewModel] in the coroutine that invokes it.
 */
class LoadTask(
    private val viewModel: SearchViewModel,
    completion: Continuation<Unit>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { viewModel.startSearchViewModel() }.startCoroutineUninterceptedOrReturn(continuation)
}
