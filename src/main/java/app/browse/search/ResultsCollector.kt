/*
 * Builds the paged results LiveData. It takes the engine's data source for the current query,
 * turns each row into a result item and filters each page, then emits the result as the source of
 * the caller's LiveData scope.
 */
package app.browse.search

import androidx.lifecycle.LiveDataScope
import androidx.paging.Config
import androidx.paging.PagedList
import androidx.paging.toLiveData
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import app.swipe.CellItem as SearchResultItem

class ResultsCollector(private val viewModel: SearchResultsViewModel) :
    suspend (LiveDataScope<PagedList<SearchResultItem>>) -> Unit {
    /** The collector as the results view model hands it to its live data builder (a coroutine block). */
    constructor(viewModel: SearchResultsViewModel, completion: Continuation<Unit>?) : this(viewModel)

    override suspend fun invoke(receiver: LiveDataScope<PagedList<SearchResultItem>>) {
        // errors are ignored; no source is emitted then
        try {
            val results = viewModel.searchEngineDetail.resultsFactory(viewModel.query)
                .map { viewModel.toResultItem(it) }
                .mapByPage { viewModel.filterPage(it) }
            // Pages hold 24 items, and the next page loads once the list is within 14 items of its
            // end. With placeholders off, the list holds only items already loaded.
            // SearchBoundaryCallback hears when the end of the list is reached.
            receiver.emitSource(
                results.toLiveData(
                    Config(pageSize = 24, prefetchDistance = 14, enablePlaceholders = false),
                    boundaryCallback = SearchBoundaryCallback(viewModel)
                )
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine can stop, while any other failure is
            // swallowed by the next catch.
            throw e
        } catch (e: Throwable) {
        }
    }
}
