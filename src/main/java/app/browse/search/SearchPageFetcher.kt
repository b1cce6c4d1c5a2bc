/*
 * Sends one search request for the view model's engine and records the reply on the root view
 * model. The request is a copy of the given body with a page offset and a single subrequest keyed
 * by engine name. That subrequest carries channels for platform article engines and filters for
 * all others. From the reply it stores the next offset in pageOffsets and, when append is true,
 * the total in resultCounts. loadingFlag is reset to false at the end.
 */
package app.browse.search

import com.renmetix.androidcore.engine.feature.SearchEngineResultsType
import com.renmetix.androidcore.engine.search.json.SearchEngineRequestBody
import com.renmetix.androidcore.engine.search.json.SearchRequestBody
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class SearchPageFetcher(
    private val append: Boolean,
    private val viewModel: SearchResultsViewModel,
    private val requestBody: SearchRequestBody,
    private val filters: MutableMap<String, Any>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /** The fetcher as the results view model launches it (a coroutine block). */
    constructor(
        append: Boolean,
        viewModel: SearchResultsViewModel,
        requestBody: SearchRequestBody,
        filters: MutableMap<String, Any>?,
        completion: Continuation<Unit>?,
    ) : this(append, viewModel, requestBody, filters)

    /**
     * Runs the suspending invoke directly on the given continuation and returns its result or the
     * suspended marker; the scope is unused.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { invoke() }.startCoroutineUninterceptedOrReturn(continuation)

    suspend operator fun invoke() {
        // failures are ignored; the loading flag is reset below either way
        try {
            // For example, append false with a stored offset of 48 gives 48, while append true, or
            // no stored offset, gives 0.
            var offset =
                if (append) 0 else viewModel.rootViewModel.pageOffsets[viewModel.searchEngineDetail.engine.name] ?: 0
            // The loading flag is raised only for later pages; a request at offset 0 leaves it
            // alone.
            if (offset > 0) {
                viewModel.loadingFlag.value = true
            }
            val engineName = viewModel.searchEngineDetail.engine.name
            val submitBody =
                requestBody.copy(
                    pageOffset = offset,
                    subrequests = mapOf(
                        engineName to SearchEngineRequestBody(
                            channels = if (viewModel.searchEngineDetail.engine.resultsType == SearchEngineResultsType.platformArticles) {
                                (filters?.get("channels") as List<*>?)?.joinToString()
                            } else {
                                null
                            },
                            filters = if (viewModel.searchEngineDetail.engine.resultsType != SearchEngineResultsType.platformArticles) {
                                filters
                            } else {
                                null
                            }
                        )
                    )
                )
            val result =
                viewModel.rootViewModel.lazyCount.value.collectAll(append, listOf(viewModel.searchEngineDetail), submitBody)
            val response = result?.get(viewModel.searchEngineDetail.engine.name)
            if (response != null) {
                // capture the next offset for the next query
                response.pagination?.let {
                    // It is saved under the engine name, and the next call reads it back when
                    // append is false.
                    viewModel.rootViewModel.pageOffsets[engineName] = it.offset
                }
                // capture the results counts for display
                if (append) {
                    response.total?.let {
                        // Counts for other engines are copied into a new map, and assigning it
                        // replaces the whole value.
                        val counts = viewModel.rootViewModel.resultCounts.value?.toMutableMap() ?: LinkedHashMap()
                        counts[engineName] = it.toInt()
                        viewModel.rootViewModel.resultCounts.value = counts
                    }
                }
            }
        } catch (e: Throwable) {
        }
        // This line is reached after success and after any failure caught above.
        viewModel.loadingFlag.value = false
    }
}
