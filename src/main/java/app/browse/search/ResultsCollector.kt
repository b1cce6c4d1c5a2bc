package app.browse.search

import androidx.lifecycle.LiveDataScope
import androidx.paging.Config
import androidx.paging.PagedList
import androidx.paging.toLiveData
import app.swipe.CellItem as SearchResultItem

class ResultsCollector(private val viewModel: SearchResultsViewModel) {

    suspend operator fun invoke(receiver: LiveDataScope<PagedList<SearchResultItem>>) {
        // errors are ignored; no source is emitted then
        try {
            val results = viewModel.searchEngineDetail.resultsFactory(viewModel.query)
                .map { viewModel.toResultItem(it) }
                .mapByPage { viewModel.filterPage(it) }
            // The next page loads once scrolling is within 14 items of the loaded end. Without
            // placeholders the list grows as pages arrive, and filterPage may leave fewer than 24
            // items in a page.
            receiver.emitSource(
                results.toLiveData(
                    Config(pageSize = 24, prefetchDistance = 14, enablePlaceholders = false),
                    boundaryCallback = SearchBoundaryCallback(viewModel)
                )
            )
        } catch (e: Throwable) {
        }
    }
}
