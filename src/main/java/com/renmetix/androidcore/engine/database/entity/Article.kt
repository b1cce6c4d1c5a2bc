package com.renmetix.androidcore.engine.database.entity

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import app.article.media.MediaItem
import app.json.MapValueReader
import com.renmetix.androidcore.engine.media.mediaItems.MediaItemType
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

    /** [meta] parsed, or null when the article has no meta. */
    val metaData: Map<*, *>?
        get() = if (meta == null) null else metaValues

    /**
     * Whether [other] shows the same as this article in a cell: equal in everything but where the copy stands (its
     * channel, its place there and among the bookmarks).
     */
    fun articleMagazineContentIsEqual(other: Article): Boolean =
        this == other.copy(
            channelId = channelId,
            channelCategory = channelCategory,
            position = position,
            bookmarkIndex = bookmarkIndex,
        )

    /** A copy of the article for another channel at [sort] (its [position]). */
    fun copy(channelId: Long, channelCategory: String, sort: Int?): Article =
        copy(channelId = channelId, channelCategory = channelCategory, position = sort)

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

    /**
     * The article's media items, read from [media] (a JSON list of item objects, each with its
     * "type"); an entry that is not an object is left out, and no media gives an empty list.
     */
    @IgnoredOnParcel
    val mediaItems: List<MediaItem> by lazy {
        val text = media
        val entries = if (text.isNullOrEmpty()) {
            null
        } else {
            try {
                mediaAdapter.fromJson(text)
            } catch (e: Exception) {
                null
            }
        }
        entries.orEmpty().filterIsInstance<Map<*, *>>().map { entry ->
            MediaItem.create(
                metaAdapter.toJson(entry),
                entry,
                MediaItemType.fromValue(entry["type"] as? String),
                id,
            )
        }
    }

    /** Whether the article has a media item of [type]. */
    fun hasMediaOfType(type: MediaItemType): Boolean = mediaItems.any { it.type == type }

    /** The media item the article features at its top (its entry is marked "featured"), or null. */
    val featuredMediaItem: MediaItem?
        get() = mediaItems.firstOrNull { it.isFeatured() }

    /** The media item a cell shows for the article: its featured item, else its first image with a url. */
    val mediaItemForCell: MediaItem?
        get() = featuredMediaItem ?: mediaItems.firstOrNull { it.type == MediaItemType.IMAGE && it.isDisplayable() }

    /** The number of words of the article's text ([content] without its HTML tags). */
    val numberOfWords: Int
        get() = content
            ?.replace(htmlTag, " ")
            ?.split(whitespace)
            ?.count { it.isNotEmpty() }
            ?: 0

    /** The checksum of the article's content as the server sent it ([checksum]). */
    val contentChecksum: String?
        get() = checksum

    /** Whether [other] is the same article: the same id from the same source. */
    fun isEqual(other: Article): Boolean = id == other.id && sourceId == other.sourceId

    companion object {
        private val metaAdapter: JsonAdapter<Map<*, *>> by lazy {
            Moshi.Builder().build().adapter<Map<*, *>>(MapValueReader.MAP_TYPE)
        }

        private val mediaAdapter: JsonAdapter<List<*>> by lazy {
            Moshi.Builder().build().adapter<List<*>>(List::class.java)
        }

        private val htmlTag = Regex("<[^>]*>")
        private val whitespace = Regex("\\s+")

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

        /** The same as [fromTimeline]: a found article stored for a channel at [position]. */
        @JvmStatic
        @JvmOverloads
        fun create(
            json: JsonArticle,
            sourceId: Long,
            channelId: Long,
            channelCategory: String,
            position: Int,
            coverMedia: Boolean,
            uid: String?,
            workUUID: String? = null,
        ): Article = fromTimeline(json, sourceId, channelId, channelCategory, position, coverMedia, uid, workUUID)
    }
}
