package app.modules

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import app.channel.model.ChannelSource
import app.dispatch2.DeleteUpdateAdapter
import app.dispatch2.InsertAdapter
import java.util.concurrent.Callable
import preferences.PreferencesManager

/**
 * The DAO of the ChannelSource table: which sources each channel shows, in what order.
 * CoreDatabase_Impl builds it over the database.
 */
class CollectionDao {

    lateinit var database: RoomDatabase

    private val insertAdapter by lazy { InsertAdapter(database, 10) }
    private val deleteAdapter by lazy { DeleteUpdateAdapter(database, 5) }
    private val updateAdapter by lazy { DeleteUpdateAdapter(database, 6) }

    /** The app's preferences, when CoreApplication builds it as the page store (ScreenDependencies.pageStore). */
    @JvmField
    var preferences: PreferencesManager? = null

    /** The ids of the articles the user has read, as last read from [preferences] ("readArticles"); null until read. */
    @JvmField
    var cachedReadArticles: Set<String>? = null

    /** The ids of the read articles, published whenever an article is marked read (ArticleDetailViewModel). */
    @JvmField
    val readArticlesData = app.request.Z_2<Set<String>?>()

    /** The ids of the articles the user has read (the "readArticles" preference), cached; null when none are stored. */
    fun getReadArticles(): Set<String>? =
        cachedReadArticles ?: preferences?.sharedPreferences?.getStringSet("readArticles", null)
            ?.also { cachedReadArticles = it }

    constructor(database: RoomDatabase) {
        this.database = database
    }

    constructor(preferences: PreferencesManager) {
        this.preferences = preferences
    }

    /** The links of the channel, in the channel's order. */
    suspend fun byChannel(channelId: Long, channelCategory: String): List<ChannelSource> {
        val statement = RoomSQLiteQuery.acquire(
            "SELECT * FROM channelsource WHERE channelId = ? AND channelCategory = ? ORDER BY sort ASC",
            2
        )
        statement.bindLong(1, channelId)
        statement.bindString(2, channelCategory)
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), Callable {
            val cursor = query(database, statement, false, null)
            try {
                val rows = ArrayList<ChannelSource>(cursor.count)
                while (cursor.moveToNext()) {
                    rows.add(channelSource(cursor))
                }
                rows
            } finally {
                cursor.close()
                statement.release()
            }
        })
    }

    /** Stores the link, replacing a stored one with the same key. */
    suspend fun insert(link: ChannelSource) = insertAll(listOf(link))

    suspend fun insertAll(links: List<ChannelSource>) {
        CoroutinesRoom.execute(database, true, Callable { insertAdapter.insertList(links) })
    }

    suspend fun update(link: ChannelSource): Int =
        CoroutinesRoom.execute(database, true, Callable { updateAdapter.handleList(listOf(link)) })

    /** The database, under the name the syncers read it by. */
    val db: RoomDatabase get() = database

    /** Stores the links, replacing stored ones with the same key. */
    suspend fun insert(links: List<ChannelSource>) = insertAll(links)

    /** Stores the links at once, for a caller already on a database thread. */
    fun insertLinks(links: List<ChannelSource>) {
        insertAdapter.insertList(links)
    }

    /** Writes the links over their stored rows; returns how many rows changed. */
    suspend fun update(links: List<ChannelSource>): Int =
        CoroutinesRoom.execute(database, true, Callable { updateAdapter.handleList(links) })

    /** Deletes the links; returns how many rows went. */
    suspend fun deleteAll(links: List<ChannelSource>): Int =
        CoroutinesRoom.execute(database, true, Callable { deleteAdapter.handleList(links) })

    companion object {
        /** The ChannelSource row under the cursor. */
        @JvmStatic
        fun channelSource(cursor: Cursor): ChannelSource = ChannelSource(
            cursor.getLong(getColumnIndexOrThrow(cursor, "channelId")),
            cursor.getLong(getColumnIndexOrThrow(cursor, "sourceId")),
            cursor.getInt(getColumnIndexOrThrow(cursor, "sort")),
            cursor.getString(getColumnIndexOrThrow(cursor, "channelCategory")),
        )
    }
}
