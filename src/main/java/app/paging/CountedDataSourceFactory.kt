package app.paging

import androidx.paging.DataSource
import androidx.paging.PositionalDataSource

/**
 * A factory of paged data sources over those of [factory] (the magazine's first load is MagazineDataSource's,
 * LoadPageContinuation). A data source reads as invalid once the data sources that [sources] gives are no longer the
 * ones it was made for, so the list then reloads from a new one.
 */
class CountedDataSourceFactory(
    private val factory: DataSource.Factory<Int, Any>,
    private val sources: () -> Any?,
) : DataSource.Factory<Int, Any>() {

    override fun create(): DataSource<Int, Any> =
        CountedDataSource(factory.create() as PositionalDataSource<Any>, sources(), sources)

    /** A positional data source that loads its pages from [source]. */
    private class CountedDataSource(
        private val source: PositionalDataSource<Any>,
        private val madeFor: Any?,
        private val sources: () -> Any?,
    ) : PositionalDataSource<Any>() {

        override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<Any>) {
            source.loadInitial(params, callback)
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
