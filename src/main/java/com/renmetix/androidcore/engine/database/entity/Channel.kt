package com.renmetix.androidcore.engine.database.entity

import androidx.room.Entity
import app.json.JsonFactory
import app.json.MapValueReader
import info.InfoKey
import values.InfoProperty

/**
 * A stored channel (table Channel), identified by its id within its [category]. [info] holds the
 * channel's configuration as JSON; [root] marks a top-level channel; [sort] is the server's order
 * and [user_sort] the order the user chose; [checksum] tells whether the server's copy changed;
 * [eventStart] and [eventEnd] bound an event channel; [language] is the language its articles were
 * loaded in.
 */
@Entity(tableName = "Channel", primaryKeys = ["id", "category"])
data class Channel(
    val id: Long,
    val category: String,
    val type: String?,
    val info: String?,
    val title: String?,
    val root: Boolean,
    val sort: Int?,
    val user_sort: Int?,
    val checksum: String?,
    val eventStart: String?,
    val eventEnd: String?,
    val language: String? = null,
) {
    /** The entry [key] of the channel's [info]; null when the channel has no info or the info no such entry. */
    fun getInfoProperty(key: InfoKey): InfoProperty? {
        val json = info ?: return null
        val map = JsonFactory.instance().adapter(Map::class.java).fromJson(json)
        val value = MapValueReader.read(key.value, map, true).value ?: return null
        return InfoProperty(value)
    }
}
