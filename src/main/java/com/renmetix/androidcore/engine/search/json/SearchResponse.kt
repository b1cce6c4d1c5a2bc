package com.renmetix.androidcore.engine.search.json

import com.renmetix.androidcore.engine.timeline.json.ArticleDetailResponse

/**
 * A search API reply: an external engine's [results], or, for the platform's own articles, the
 * [articles] found, each with the sources it was published in; the [total] number of hits and the
 * [pagination] of the next page.
 */
data class SearchResponse(
    @JvmField val results: List<SearchResult>? = null,
    @JvmField val articles: List<ArticleDetailResponse>? = null,
    @JvmField val total: Int? = null,
    @JvmField val pagination: SearchPagination? = null,
) {
    /** The number of hits ([total]), as the search page shows it for each engine. */
    val count: Int? get() = total
}
