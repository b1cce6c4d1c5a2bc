package app.paging

import androidx.paging.DataSource
import androidx.paging.PositionalDataSource
import kotlinx.coroutines.runBlocking
import kotlin.math.min

/**
 * A factory of paged data sources over those of [factory], whose first load places itself by the count that
 * [countItems] gives (the view model's count of what [factory] pages). A data source reads as invalid once the data
 * sources that [sources] gives are no longer the ones it was made for, so the list then reloads from a new one.
 */
class CountedDataSourceFactory(
    private val factory: DataSource.Factory<Int, Any>,
    private val countItems: suspend () -> Int,
    private val sources: () -> Any?,
) : DataSource.Factory<Int, Any>() {

    override fun create(): DataSource<Int, Any> =
        CountedDataSource(factory.create() as PositionalDataSource<Any>, countItems, sources(), sources)

    /** A positional data source that loads its pages from [source] and counts its items with [countItems]. */
    private class CountedDataSource(
        private val source: PositionalDataSource<Any>,
        private val countItems: suspend () -> Int,
        private val madeFor: Any?,
        private val sources: () -> Any?,
    ) : PositionalDataSource<Any>() {

        override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<Any>) {
            // Paging runs the first load on its fetch executor, off the main thread.
            val totalCount = runBlocking { countItems() }
            val position = computeInitialLoadPosition(params, totalCount)
            // Clips the load at the end; total 30, position 20 and a request of 20 load 10.
            val loadSize = min(totalCount - position, params.requestedLoadSize)
            source.loadRange(LoadRangeParams(position, loadSize), object : LoadRangeCallback<Any>() {
                override fun onResult(data: List<Any>) {
                    callback.onResult(data, position)
                }
            })
        }

        override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<Any>) {
            source.loadRange(params, callback)
        }

        override fun addInvalidatedCallback(onInvalidatedCallback: InvalidatedCallback) {
            source.addInvalidatedCallback(onInvalidatedCallback)
        }

        override fun removeInvalidatedCallback(onInvalidatedCallback: InvalidatedCallback) {
            source.removeInvalidatedCallback(onInvalidatedCallback)
        }

        override fun invalidate() {
            source.invalidate()
        }

        override fun isInvalid(): Boolean = source.isInvalid || sources() != madeFor
    }
}
