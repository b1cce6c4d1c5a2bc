package app.channelsource.sync

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import app.channel.model.ChannelSource
import app.config2.ConfigLoader
import app.html.HtmlParser
import holders.AppHolder
import app.dispatch2.DeleteUpdateAdapter
import app.dispatch2.InsertAdapter
import app.modules.CollectionDao
import com.renmetix.androidcore.engine.database.entity.Source
import java.util.concurrent.Callable

/**
 * The source DAO (table Source): the sources articles come from, and which channels show them.
 * CoreDatabase_Impl builds it and sets the database, the Source insertion adapter, and its delete
 * and update adapters.
 */
class ChannelSourceSync(val kind: Int) {

    @JvmField
    var database: Any? = null

    @JvmField
    var factory: Any? = null

    @JvmField
    var provider: Any? = null

    @JvmField
    var secondProvider: Any? = null

    // As the conf client (CoreApplication builds one): the app's preferences (AppController), the
    // config holder the fetched config is applied to, and the resource store of the API client.
    @JvmField
    var controller: Any? = null

    @JvmField
    var configHolder: Any? = null

    @JvmField
    var resources: Any? = null

    // The same three under the names the config loader reads them by.
    val storageManager: Any? get() = controller

    val lazyRoots: Any? get() = resources

    val lazyClassDescriptors: Any? get() = configHolder

    /**
     * As the conf client: makes the fetched config document [parsed] the app's current config (the
     * config holder stores it and publishes it).
     */
    fun fetchDelayed(parsed: Map<*, *>) {
        (configHolder as AppHolder).update(HtmlParser.toJson(parsed))
    }

    val db: RoomDatabase
        get() = database as RoomDatabase

    /** As the app's conf client: fetches the server's config and applies it (see ConfigLoader). */
    suspend fun refresh() = ConfigLoader(this).load()

    /** The sources linked to the channel, in the channel's order. */
    suspend fun getSourcesForChannel(channelId: Long, channelCategory: String): List<Source> {
        val statement = RoomSQLiteQuery.acquire(
            "SELECT source.* FROM source INNER JOIN channelsource ON source.id = channelsource.sourceId WHERE channelsource.channelId = ? AND channelsource.channelCategory = ? ORDER BY channelsource.sort ASC",
            2
        )
        statement.bindLong(1, channelId)
        statement.bindString(2, channelCategory)
        return readSources(statement)
    }

    /** The same as [getSourcesForChannel]. */
    suspend fun getSources(channelId: Long, channelCategory: String): List<Source> =
        getSourcesForChannel(channelId, channelCategory)

    /** Every stored source. */
    suspend fun getAllSources(): List<Source> =
        readSources(RoomSQLiteQuery.acquire("SELECT * FROM source", 0))

    /** The same as [getAllSources]. */
    suspend fun all(): List<Source> = getAllSources()

    /** The sources whose kind name, as the server gave it, is [type]. */
    suspend fun getSourcesByRawType(type: String): List<Source> {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM source WHERE type = ?", 1)
        statement.bindString(1, type)
        return readSources(statement)
    }

    /** How many sources of the server's kind [type] (see [getSourcesByRawType]) the channel [channelId] shows. */
    suspend fun count(channelId: Long, type: String): Int {
        val statement = RoomSQLiteQuery.acquire(
            "SELECT COUNT(*) FROM source INNER JOIN channelsource ON source.id = channelsource.sourceId WHERE channelsource.channelId = ? AND source.type = ?",
            2
        )
        statement.bindLong(1, channelId)
        statement.bindString(2, type)
        return CoroutinesRoom.execute(db, false, createCancellationSignal(), Callable {
            val cursor = query(db, statement, false, null)
            try {
                if (cursor.moveToFirst()) cursor.getInt(0) else 0
            } finally {
                cursor.close()
                statement.release()
            }
        })
    }

    /** A channel link of the source, or null when no channel shows it. */
    suspend fun findChannelSource(sourceId: Long): ChannelSource? {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM channelsource WHERE sourceId = ? LIMIT 1", 1)
        statement.bindLong(1, sourceId)
        return CoroutinesRoom.execute(db, false, createCancellationSignal(), Callable {
            val cursor = query(db, statement, false, null)
            try {
                if (cursor.moveToFirst()) CollectionDao.channelSource(cursor) else null
            } finally {
                cursor.close()
                statement.release()
            }
        })
    }

    /** Stores the sources, replacing stored ones with the same id. */
    suspend fun insertSources(sources: List<Source>) {
        CoroutinesRoom.execute(db, true, Callable { (factory as InsertAdapter).insertList(sources) })
    }

    /** The same as [insertSources]. */
    suspend fun insertAll(sources: List<Source>) = insertSources(sources)

    suspend fun insert(source: Source) = insertSources(listOf(source))

    /** Writes the sources over their stored rows; returns how many rows changed. */
    suspend fun updateAll(sources: List<Source>): Int =
        CoroutinesRoom.execute(db, true, Callable { (secondProvider as DeleteUpdateAdapter).handleList(sources) })

    suspend fun update(source: Source): Int = updateAll(listOf(source))

    /** The same as [insertSources]. */
    suspend fun insert(sources: List<Source>) = insertSources(sources)

    /** The same as [updateAll]. */
    suspend fun update(sources: List<Source>): Int = updateAll(sources)

    /** Deletes the sources; returns how many rows went. */
    suspend fun deleteAll(sources: List<Source>): Int =
        CoroutinesRoom.execute(db, true, Callable { (provider as DeleteUpdateAdapter).handleList(sources) })

    private suspend fun readSources(statement: RoomSQLiteQuery): List<Source> =
        CoroutinesRoom.execute(db, false, createCancellationSignal(), Callable {
            val cursor = query(db, statement, false, null)
            try {
                val rows = ArrayList<Source>(cursor.count)
                while (cursor.moveToNext()) {
                    rows.add(source(cursor))
                }
                rows
            } finally {
                cursor.close()
                statement.release()
            }
        })

    companion object {
        /** The Source row under the cursor. */
        @JvmStatic
        fun source(cursor: Cursor): Source {
            val sort = getColumnIndexOrThrow(cursor, "sort")
            return Source(
                cursor.getLong(getColumnIndexOrThrow(cursor, "id")),
                stringOrNull(cursor, getColumnIndexOrThrow(cursor, "title")),
                stringOrNull(cursor, getColumnIndexOrThrow(cursor, "type")),
                stringOrNull(cursor, getColumnIndexOrThrow(cursor, "sourceType")),
                if (cursor.isNull(sort)) null else cursor.getInt(sort),
            )
        }

        private fun stringOrNull(cursor: Cursor, index: Int): String? =
            if (cursor.isNull(index)) null else cursor.getString(index)
    }
}
