package com.renmetix.androidcore.engine.profiles.json

/**
 * The body of a profile search: the query text, the filters and the most profiles to return.
 */
data class ProfilesSearchBody(
    val query: String,
    val filters: Map<String, Any?>,
    val limit: Int?,
)
