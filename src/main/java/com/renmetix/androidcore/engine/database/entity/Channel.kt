package com.renmetix.androidcore.engine.database.entity

import android.os.Parcelable
import androidx.room.Entity
import app.analytics.ContentType
import app.json.JsonFactory
import app.json.MapValueReader
import com.renmetix.androidcore.engine.conf.json.ChannelJson
import info.InfoKey
import values.InfoProperty
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.parcelize.Parcelize

/**
 * A stored channel (table Channel), identified by its id within its [category]. [info] holds the
 * channel's configuration as JSON; [root] marks a top-level channel; [sort] is the server's order
 * and [user_sort] the order the user chose; [checksum] tells whether the server's copy changed;
 * [eventStart] and [eventEnd] bound an event channel; [language] is the language its articles were
 * loaded in.
 */
@Parcelize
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
) : Parcelable {
    /**
     * Whether [other] is the same channel with the same values (as two contexts or two section rows of a channel
     * compare their channels).
     */
    fun isEqual(other: Channel): Boolean = this == other

    /** The kind of content the channel holds, read from its [type]; null for a type no [ContentType] stands for. */
    val contentType: ContentType?
        get() = ContentType.fromValue(type)

    /**
     * The people finder configuration of a people finder channel, which is its [info] map (its "groups" name the
     * profile groups it lists); null for other channels and without info.
     */
    val obvaVexConfig: Map<*, *>?
        get() = if (contentType == ContentType.PEOPLE_FINDER) info?.let { JsonFactory.instance().adapter(Map::class.java).fromJson(it) } else null

    /** The channel's [title] under the name the widget configuration lists it by; empty without one. */
    val name: String
        get() = title.orEmpty()

    /** Whether the channel is an event (its [type] is "event"), which [eventStart] and [eventEnd] bound. */
    val isEventChannel: Boolean
        get() = type == "event"

    /** [eventStart] read in [eventDateFormat]; null without one or when it is no such date. */
    val eventStartDate: Date?
        get() = parseEventDate(eventStart)

    /** [eventEnd] read in [eventDateFormat]; null without one or when it is no such date. */
    val eventEndDate: Date?
        get() = parseEventDate(eventEnd)

    private fun parseEventDate(value: String?): Date? =
        value?.let { runCatching { SimpleDateFormat(eventDateFormat, Locale.US).parse(it) }.getOrNull() }

    /** The title as the project translates it (its project text under the title), else the title itself. */
    fun localizedTitle(strings: localization.LocalizedStrings): String? =
        title?.let { strings.getProjectText(it) }

    /** The entry [key] of the channel's [info]; null when the channel has no info or the info no such entry. */
    fun getInfoProperty(key: InfoKey): InfoProperty? {
        val json = info ?: return null
        val map = JsonFactory.instance().adapter(Map::class.java).fromJson(json)
        val value = MapValueReader.read(key.value, map, true).value ?: return null
        return InfoProperty(value)
    }

    /** The web address the channel opens (its info's "link"); null for a channel that is no link. */
    val link: String?
        get() = getInfoProperty(InfoKey.LINK)?.cast(String::class.java, true)

    /** The plugin address the channel opens (its info's "pluginLink"); null for a channel that is no plugin. */
    val pluginLink: String?
        get() = getInfoProperty(InfoKey.PLUGIN_LINK)?.cast(String::class.java, true)

    /** The address of the file the channel downloads (its info's "downloadUrl"); null for a channel that is none. */
    val downloadUrl: String?
        get() = getInfoProperty(InfoKey.DOWNLOAD_URL)?.cast(String::class.java, true)

    /** The channel as its configuration JSON, without its category and root flag. */
    fun toChannelJson(): ChannelJson =
        ChannelJson(id, sort, type, title, info, checksum, eventStart, eventEnd, language, user_sort)

    companion object {
        /**
         * The form event bounds are compared in with SQLite's datetime(): local time with its
         * offset, which datetime() turns into UTC.
         */
        const val eventDateFormat = "yyyy-MM-dd'T'HH:mm:ssXXX"

        /**
         * The stored channel for [json] in [category]; [root] marks a top-level channel and [sort],
         * when given, replaces the JSON's server order.
         */
        @JvmStatic
        fun fromJson(json: ChannelJson, root: Boolean, category: String, sort: Int?): Channel =
            Channel(
                json.id, category, json.type, json.info, json.title, root, sort ?: json.sort,
                json.user_sort, json.checksum, json.eventStart, json.eventEnd, json.language,
            )

        /** The same as [fromJson]. */
        @JvmStatic
        fun create(json: ChannelJson, root: Boolean, category: String, sort: Int?): Channel =
            fromJson(json, root, category, sort)
    }
}
