package app.browse.search

import androidx.paging.PagedList
import app.swipe.CellItem

/**
 * The boundary callback of an engine's results list (ItemAtEndListener: once the end of the loaded results is
 * reached, the engine's next page is asked for with the current filters), typed for the list of result cells.
 */
@Suppress("UNCHECKED_CAST")
fun SearchBoundaryCallback(viewModel: SearchResultsViewModel): PagedList.BoundaryCallback<CellItem> =
    ItemAtEndListener(viewModel) as PagedList.BoundaryCallback<CellItem>
