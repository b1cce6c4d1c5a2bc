package com.renmetix.androidcore.engine.search.json

/**
 * The paging part of a [SearchResponse]: the [offset] the next page of the engine's results starts at, which the
 * next request of that engine asks for (SearchRequestBody.pageOffset).
 */
data class SearchPagination(
    @JvmField val offset: Int = 0,
) {
    /** Where the next page starts ([offset]), as the search page keeps it by engine. */
    val page: Int get() = offset
}
