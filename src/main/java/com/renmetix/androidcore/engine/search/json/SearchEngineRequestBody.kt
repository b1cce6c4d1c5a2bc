package com.renmetix.androidcore.engine.search.json

/**
 * What one engine of a [SearchRequestBody] is asked with: for the platform's own articles the
 * [channels] to search, joined in one string; for other engines the [filters] the user chose.
 */
data class SearchEngineRequestBody(
    @JvmField val channels: String? = null,
    @JvmField val filters: Map<String, Any>? = null,
)
