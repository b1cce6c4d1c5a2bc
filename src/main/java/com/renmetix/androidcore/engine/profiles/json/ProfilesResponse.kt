package com.renmetix.androidcore.engine.profiles.json

/**
 * The reply of the profiles API. [updated] is the time of this state of the profiles, with
 * [fallbackUpdated] when the server sends none; [profilesHash] identifies the state of the
 * collection. [uids] lists the uids that belong to the collection, and [reset] asks to
 * empty the collection before the profiles are stored.
 */
data class ProfilesResponse(
    val profiles: List<Profile>? = null,
    val updated: Long? = null,
    val fallbackUpdated: Long? = null,
    val uids: List<String>? = null,
    val reset: Boolean? = null,
    val profilesHash: String? = null,
)
