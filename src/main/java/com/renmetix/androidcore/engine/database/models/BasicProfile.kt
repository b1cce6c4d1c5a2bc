package com.renmetix.androidcore.engine.database.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The few fields that name a person where no full stored profile is at hand: the people who liked
 * an article as the server lists them, or a mentioned person known only by [uid] or by [ruid].
 * A profile node made from it (BasicProfileNode) loads the full profile by uid, else by ruid.
 */
@Parcelize
data class BasicProfile(
    val uid: String? = null,
    val fullName: String? = null,
    val lastName: String? = null,
    val jobTitle: String? = null,
    val profileImageUrl: String? = null,
    val ruid: String? = null,
) : Parcelable
