package com.renmetix.androidcore.engine.database.entity

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * A stored user profile (table Profile, indexed for full-text search by ProfileFts). The named
 * fields are read out of [content], the profile's JSON object as the server sent it; [sort] and
 * [sortInitial] order the people lists, and [lastUpdated] is the time of the profiles reply the
 * profile was last stored or confirmed from.
 */
@Parcelize
@Entity(tableName = "Profile")
data class Profile(
    @PrimaryKey val uid: String,
    val ruid: String,
    val fullName: String? = null,
    val firstName: String? = null,
    val middleName: String? = null,
    val lastName: String? = null,
    val prefix: String? = null,
    val jobTitle: String? = null,
    val company: String? = null,
    val department: String? = null,
    val picture: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val sort: Int? = null,
    val sortInitial: Int? = null,
    val content: String? = null,
    val lastUpdated: Long? = null,
) : Parcelable
