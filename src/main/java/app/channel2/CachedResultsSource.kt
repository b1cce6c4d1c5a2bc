package app.channel2

import androidx.paging.DataSource
import androidx.paging.PositionalDataSource
import androidx.room.InvalidationTracker
import app.swipe.CellItem
import app.ui.sections.CommentsSection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * The stored results of a search engine as the results list pages them: the cells that the engine's
 * queryCachedResults builds with [style], in their stored order. Each data source is read from the database and is
 * invalidated (the list then makes a new one) when the tables the results come from change, as when the engine saves
 * a further page.
 */
class CachedResultsSource(private val node: SearchEngineNode, private val style: CommentsSection) :
    DataSource.Factory<Int, CellItem>() {

    override fun create(): DataSource<Int, CellItem> = Source()

    private inner class Source : PositionalDataSource<CellItem>() {
        private val tracker = node.getDatabase().invalidationTracker

        private val observer = object : InvalidationTracker.Observer(arrayOf("SearchResult", "Article")) {
            override fun onInvalidated(tables: Set<String>) {
                invalidate()
            }
        }

        init {
            tracker.addObserver(observer)
            addInvalidatedCallback { tracker.removeObserver(observer) }
        }

        /** The engine's stored results as cells (a flow of them gives its current list). */
        private fun cells(): List<CellItem> = runBlocking {
            val results = node.queryCachedResults(style)
            val list = if (results is Flow<*>) results.first() else results
            (list as? List<*>)?.filterIsInstance<CellItem>() ?: emptyList()
        }

        override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<CellItem>) {
            val all = cells()
            val position = computeInitialLoadPosition(params, all.size)
            val size = computeInitialLoadSize(params, position, all.size)
            callback.onResult(all.subList(position, position + size), position, all.size)
        }

        override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<CellItem>) {
            val all = cells()
            val end = minOf(all.size, params.startPosition + params.loadSize)
            callback.onResult(if (params.startPosition < end) all.subList(params.startPosition, end) else emptyList())
        }
    }
}
