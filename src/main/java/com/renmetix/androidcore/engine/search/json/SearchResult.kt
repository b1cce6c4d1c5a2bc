package com.renmetix.androidcore.engine.search.json

/**
 * One result of an external search engine: its [id] there, the texts to show, the link it opens
 * and the [images] it has; [tags], [date] and [source] are given as the engine writes them.
 */
data class SearchResult(
    @JvmField val id: String,
    @JvmField val title: String? = null,
    @JvmField val summary: String? = null,
    @JvmField val tags: String? = null,
    @JvmField val date: String? = null,
    @JvmField val url: String? = null,
    @JvmField val source: String? = null,
    @JvmField val images: List<String>? = null,
)
