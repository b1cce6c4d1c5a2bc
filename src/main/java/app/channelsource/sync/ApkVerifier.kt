package app.channelsource.sync

import android.os.CancellationSignal

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import java.util.concurrent.Callable

import daotasks.DaoCallable
import app.analytics.AppController as EngineHost
import com.squareup.moshi.JsonAdapter as JsonListAdapter
import app.json.MapValueReader as JsonLookup
import app.cache3.DiskCache as TagPreference
import tags.TagService
import app.channelsource.sync.MediaLoader as ServiceFactory
import remoteconfig.Checksums

import java.util.ArrayList

/**
 * The tag DAO (table Tag): the tags stored for an article in a channel. CoreDatabase_Impl builds it
 * and sets the database, the Tag insertion adapter and the two tag delete statements. The tag editor
 * also uses it for the suggested tags that the server sends, stored as JSON.
 */
class ApkVerifier {
    @JvmField
    var database: Any? = null

    @JvmField
    var factory: Any? = null

    @JvmField
    var deleteQuery: Any? = null

    @JvmField
    var secondDeleteQuery: Any? = null

    /**
     * Like the other classes here, these untyped fields hold different kinds of values depending
     * on which methods the instance serves.
     */
    @JvmField
    var elements: Any? = null

    @JvmField
    var source: Any? = null

    @JvmField
    var state: Any? = null

    @JvmField
    var holder: Any? = null

    suspend fun findArticleTags(articleId: Long, channelId: Long, channelCategory: String?): Any? {
        val query: RoomSQLiteQuery = com.bumptech.glide.e_2.c(
            3,
            "SELECT DISTINCT tag FROM tag WHERE articleId=? AND channelId=? AND channelCategory=? ORDER BY tag COLLATE NOCASE ASC"
        )
        query.bindLong(1, articleId)
        query.bindLong(2, channelId)
        // A NULL bind makes "channelCategory = ?" unknown in SQL, so a null category matches no
        // rows.
        if (channelCategory == null) {
            query.bindNull(3)
        } else {
            query.bindString(3, channelCategory)
        }
        val signal = CancellationSignal()
        val callable = DaoCallable(this, 12, query)
        return CoroutinesRoom.execute(database as RoomDatabase, true, signal, callable)
    }

    /** The article's tags in the channel, sorted without regard to case ([findArticleTags]). */
    @Suppress("UNCHECKED_CAST")
    suspend fun getTags(articleId: Long, channelId: Long, channelCategory: String?): List<String> =
        findArticleTags(articleId, channelId, channelCategory) as List<String>

    /** Deletes every tag of the article, in all channels. */
    suspend fun deleteForArticle(articleId: Long) {
        val statement = secondDeleteQuery as SharedSQLiteStatement
        CoroutinesRoom.execute(database as RoomDatabase, true, Callable {
            val query = statement.acquire()
            try {
                query.bindLong(1, articleId)
                query.executeUpdateDelete()
            } finally {
                statement.release(query)
            }
        })
    }

    /** Deletes the article's tags in the channel [channelId] (the schema's DELETE of kind 5). */
    suspend fun delete(articleId: Long, channelId: Long) {
        val statement = deleteQuery as SharedSQLiteStatement
        CoroutinesRoom.execute(database as RoomDatabase, true, Callable {
            val query = statement.acquire()
            try {
                query.bindLong(1, articleId)
                query.bindLong(2, channelId)
                query.executeUpdateDelete()
            } finally {
                statement.release(query)
            }
        })
    }

    /** The same as [insertTags]. */
    suspend fun insert(tags: List<*>) = insertTags(tags)

    suspend fun insertTags(list: List<*>): Any? {
        val callable = DaoCallable(this, 11, list)
        return CoroutinesRoom.execute(database as RoomDatabase, true, callable)
    }

    /**
     * Returns null when nothing is stored or the JSON parses to null. Entries without a string
     * "tag" are skipped, and the rest keep their stored order.
     */
    fun readStoredTags(): ArrayList<String>? {
        val json = (source as TagPreference).get()
        var tags: ArrayList<String>? = null
        if (json != null) {
            val items = (holder as JsonListAdapter<*>).fromJson(json) as List<*>?
            if (items != null) {
                tags = ArrayList()
                for (map in items as Iterable<Map<*, *>>) {
                    val tag = JsonLookup.find("tag", map, true).asType(String::class.java, true) as String?
                    if (tag != null) {
                        tags.add(tag)
                    }
                }
            }
        }
        return tags
    }

    /**
     * Fetches the tags from the service and stores them only when they differ from the stored ones.
     */
    /** readStoredTags, under the name the tag editor's refresher calls it by. */
    fun readTagList(): ArrayList<String>? = readStoredTags()

    /** refreshTags, under the name the tag editor's refresher calls it by. */
    suspend fun syncSetting() = refreshTags()

    suspend fun refreshTags() {
        // Throws when no base URL is configured.
        val baseUrl = (elements as EngineHost).configuration().endpoints.baseUrl!!
        val service = (state as ServiceFactory).create(TagService::class.java, baseUrl) as TagService
        val fetched = service.fetchTags(10, 30) as String?
        if (fetched != null) {
            val stored = (source as TagPreference).get()
            // A missing stored value always counts as different. Equal checksums skip the write.
            if (Checksums.of(fetched) != (if (stored != null) Checksums.of(stored) else null)) {
                (source as TagPreference).set(fetched)
            }
        }
    }
}
