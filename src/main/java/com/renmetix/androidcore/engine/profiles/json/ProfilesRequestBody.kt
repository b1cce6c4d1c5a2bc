package com.renmetix.androidcore.engine.profiles.json

/**
 * The body of a profiles request: the uids to fetch, the uids already stored together with the
 * time of their last update, or the names to look up. A channel's people finder adds its groups,
 * comma-joined, and marks the request as a background sync.
 */
data class ProfilesRequestBody(
    val uids: List<String>? = null,
    val knownUids: List<String>? = null,
    val lastUpdated: Long? = null,
    val names: List<String>? = null,
    val groups: String? = null,
    val backGroundSync: Boolean? = null,
)
