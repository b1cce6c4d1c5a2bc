package com.renmetix.androidcore.engine.search.json

import java.util.Date

/**
 * The body of a search request (`POST /v2/search/articles` and `/v2/search/engines`): the [query]
 * typed (or the [q2] tag searched), the date window [start]..[end], the offset of the page asked
 * for and, by engine id, what each engine is asked with. [engineId] names the one engine a request
 * is limited to; without it every engine of [subrequests] answers.
 */
data class SearchRequestBody(
    @JvmField val query: String? = null,
    @JvmField val q2: String? = null,
    @JvmField val start: Date? = null,
    @JvmField val end: Date? = null,
    @JvmField val pageOffset: Int = 0,
    @JvmField val subrequests: Map<String, SearchEngineRequestBody>? = null,
    @JvmField val engineId: String? = null,
) {
    /** The offset of the page asked for, where the engines' results are saved from. */
    val page: Int get() = pageOffset
}
