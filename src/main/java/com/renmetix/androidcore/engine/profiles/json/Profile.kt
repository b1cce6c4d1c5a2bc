package com.renmetix.androidcore.engine.profiles.json

/**
 * A profile as the profiles API sends it: its uid and ruid, and its content, a JSON object with
 * the profile's attributes and preferences.
 */
data class Profile(
    @JvmField val uid: String,
    @JvmField val ruid: String,
    @JvmField val content: String?,
)
