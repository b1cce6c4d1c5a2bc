package com.renmetix.androidcore.engine.database.entity

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.inbox.ProfileCollectionType
import kotlinx.parcelize.Parcelize

/**
 * A stored collection of profiles (table ProfileCollection); its members are the CollectionProfiles
 * rows with its id. [lastUpdated] and [profilesHash] describe the last profiles reply stored for it.
 */
@Parcelize
@Entity(tableName = "ProfileCollection")
data class ProfileCollection(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val type: ProfileCollectionType,
    val lastUpdated: Long? = null,
    val profilesHash: String? = null,
) : Parcelable
