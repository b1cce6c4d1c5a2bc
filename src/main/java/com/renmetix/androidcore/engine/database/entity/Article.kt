package com.renmetix.androidcore.engine.database.entity

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import app.json.MapValueReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.util.Date
import com.renmetix.androidcore.engine.timeline.json.Article as JsonArticle

/**
 * A stored article (table Article): one copy per channel it is shown in, from the source
 * [sourceId]. [media] and [meta] hold the article's media list and meta object as JSON text;
 * [position] (column sort) is its place in the channel, [bookmarkIndex] its place among the
 * bookmarks; [coverMedia] marks an article whose first media item shows as its cover; [uid] and
 * [workUUID] mark a post written here, with the upload work that sends it.
 */
@Parcelize
@Entity(tableName = "Article", primaryKeys = ["id", "channelId", "channelCategory"])
data class Article(
    val id: Long,
    val channelId: Long,
    val channelCategory: String,
    val sourceId: Long,
    val cdate: Date? = null,
    val mdate: Date? = null,
    val authorName: String? = null,
    val authorId: String? = null,
    val title: String? = null,
    val link: String? = null,
    val descr: String? = null,
    val intro: String? = null,
    val content: String? = null,
    val media: String? = null,
    val meta: String? = null,
    val numberOfLikes: Int? = null,
    val numberOfComments: Int? = null,
    val liked: Boolean = false,
    @ColumnInfo(name = "sort") val position: Int? = null,
    val bookmarkIndex: Int? = null,
    val coverMedia: Boolean = false,
    val checksum: String? = null,
    val uid: String? = null,
    val workUUID: String? = null,
    /** What the server sent beyond the stored fields; not a column. */
    @Ignore val extra: String? = null,
) : Parcelable {

    /** The column name of [position]. */
    val sort: Int?
        get() = position

    /** [meta] parsed, as the app's Moshi adapters read JSON objects; empty when there is no meta. */
    @IgnoredOnParcel
    private val metaValues: Map<*, *> by lazy {
        val text = meta
        if (text.isNullOrEmpty()) {
            emptyMap<String, Any?>()
        } else {
            try {
                metaAdapter.fromJson(text) ?: emptyMap<String, Any?>()
            } catch (e: Exception) {
                emptyMap<String, Any?>()
            }
        }
    }

    /**
     * The value under [key] in the article's meta, or null. With [splitPath] each dot of the key
     * steps into a nested object ("tweet.user.name"); without it the key names one entry.
     */
    @JvmOverloads
    fun valueFromMeta(key: String, splitPath: Boolean = true): Any? =
        MapValueReader.read(key, metaValues, splitPath).value

    companion object {
        private val metaAdapter: JsonAdapter<Map<*, *>> by lazy {
            Moshi.Builder().build().adapter<Map<*, *>>(MapValueReader.MAP_TYPE)
        }

        /**
         * The stored copy of a server article for one channel: [sourceId] is the source it came
         * through, [bookmarkIndex] its place among the bookmarks (null when not bookmarked).
         */
        @JvmStatic
        fun fromJson(
            json: JsonArticle,
            sourceId: Long,
            channelId: Long,
            channelCategory: String,
            bookmarkIndex: Int?,
            coverMedia: Boolean,
        ): Article = Article(
            id = json.id.toLong(),
            channelId = channelId,
            channelCategory = channelCategory,
            sourceId = sourceId,
            cdate = json.cdate,
            mdate = json.mdate,
            authorName = json.authorName,
            authorId = json.authorId,
            title = json.title,
            link = json.link,
            descr = json.descr,
            intro = json.intro,
            content = json.content,
            media = json.media,
            meta = json.meta,
            numberOfLikes = json.numberOfLikes,
            numberOfComments = json.numberOfComments,
            liked = json.liked ?: false,
            bookmarkIndex = bookmarkIndex,
            coverMedia = coverMedia,
            checksum = json.checksum,
            extra = json.extra,
        )

        /**
         * The stored copy of an article written on this device (a reporter post) for one
         * channel, at [position]: [uid] is its author's profile and [workUUID] the upload work
         * that sends it, while it is pending.
         */
        @JvmStatic
        @JvmOverloads
        fun fromTimeline(
            json: JsonArticle,
            sourceId: Long,
            channelId: Long,
            channelCategory: String,
            position: Int,
            coverMedia: Boolean,
            uid: String?,
            workUUID: String? = null,
        ): Article = fromJson(json, sourceId, channelId, channelCategory, null, coverMedia)
            .copy(position = position, uid = uid, workUUID = workUUID)
    }
}
