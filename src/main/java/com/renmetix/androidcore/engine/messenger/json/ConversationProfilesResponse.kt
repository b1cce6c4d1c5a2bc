package com.renmetix.androidcore.engine.messenger.json

import com.renmetix.androidcore.engine.database.entity.Profile

/** The reply that holds the profiles of conversation members, ready to be stored. */
data class ConversationProfilesResponse(val profiles: List<Profile>? = null)
