package com.renmetix.androidcore.engine.messenger.json

/**
 * The body that asks the messenger for member profiles: those changed since [lastUpdated], and
 * the ones in [uids].
 */
data class ConversationProfilesRequestBody(
    val lastUpdated: Long?,
    val uids: List<String>,
)
