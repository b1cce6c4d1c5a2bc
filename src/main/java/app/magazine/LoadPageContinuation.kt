/*
 * Loads a MagazineDataSource's first range: it suspends to count the articles, adds the pending
 * leading items to get the total, lets the paging library pick the start position, then hands the
 * range to loadRange and reports its data at that position.
 */
package app.magazine

import androidx.paging.PositionalDataSource
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.min

internal suspend fun MagazineDataSource.loadInitialRange(
    params: PositionalDataSource.LoadInitialParams,
    callback: PositionalDataSource.LoadInitialCallback<Any>,
) {
    val articleCount = suspendCoroutineUninterceptedOrReturn<Int> { countItemsInDataSource.invoke(it) }
    // Leading items are counted together with the articles.
    val totalCount = (pendingItems.invoke() as List<*>).size + articleCount
    val position = PositionalDataSource.computeInitialLoadPosition(params, totalCount)
    // With 30 items, a start of 20 and 20 requested, only 10 load, so the range never runs past
    // the end.
    val loadSize = min(totalCount - position, params.requestedLoadSize)
    loadRange(
        PositionalDataSource.LoadRangeParams(position, loadSize),
        object : PositionalDataSource.LoadRangeCallback<Any>() {
            override fun onResult(data: List<Any>) {
                callback.onResult(data, position)
            }
        },
    )
}
