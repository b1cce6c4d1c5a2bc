package com.renmetix.androidcore.engine.database.entity

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.inbox.SourceMapper
import com.renmetix.androidcore.engine.conf.json.SourceJson
import kotlinx.parcelize.Parcelize

/**
 * A stored source of articles (table Source): [type] is the kind name the server gave it,
 * [sourceType] the kind the app resolved from it (SourceType's value); [sort] is its place among a
 * channel's sources.
 */
@Parcelize
@Entity(tableName = "Source")
data class Source @JvmOverloads constructor(
    @PrimaryKey val id: Long,
    val title: String?,
    val type: String?,
    val sourceType: String?,
    var sort: Int? = null,
) : Parcelable {

    /** The kind name the server gave the source ([type]), before the app resolved it. */
    val rawType: String?
        get() = type

    /** The title as the project translates it (its project text under the title), else the title itself. */
    fun localizedTitle(strings: localization.LocalizedStrings): String? =
        title?.let { strings.getProjectText(it) }

    companion object {
        /** The stored source of a server source; [typeOverrides] maps kind names to SourceType values. */
        @JvmStatic
        fun fromJson(json: SourceJson, typeOverrides: Map<*, *>?): Source =
            SourceMapper.fromJson(json, typeOverrides)
    }
}
