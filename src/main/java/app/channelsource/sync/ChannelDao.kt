package app.channelsource.sync

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.newStringBuilder
import androidx.room.util.query
import androidx.room.withTransaction
import app.dispatch2.DeleteUpdateAdapter
import app.config2.ChannelSyncer
import app.dispatch2.InsertAdapter
import com.renmetix.androidcore.engine.database.entity.Channel
import java.util.concurrent.Callable

/**
 * The channel DAO (table Channel): the channels of the app's configuration. CoreDatabase_Impl
 * builds it over the database.
 */
class ChannelDao(database: RoomDatabase) {

    @JvmField
    val database: RoomDatabase = database

    private val insertAdapter = InsertAdapter(database, 9)
    private val deleteAdapter = DeleteUpdateAdapter(database, 3)
    private val updateAdapter = DeleteUpdateAdapter(database, 4)

    /** Every stored channel, in the server's order. */
    suspend fun getAllChannels(): List<Channel> =
        readChannels(RoomSQLiteQuery.acquire("SELECT * FROM channel ORDER BY sort ASC", 0))

    /** The same as [getAllChannels]. */
    suspend fun getAll(): List<Channel> = getAllChannels()

    /** The channel the app shows first: the first stored root platform channel in the server's order. */
    suspend fun getDefaultChannel(): Channel =
        getAllChannels().first { it.root && it.category == "platform_channel" }

    /** The channels that show the source. */
    suspend fun getChannelsForSource(sourceId: Long): List<Channel> {
        val statement = RoomSQLiteQuery.acquire(
            "SELECT channel.* FROM channel INNER JOIN channelsource ON channel.id = channelsource.channelId AND channel.category = channelsource.channelCategory WHERE channelsource.sourceId = ?",
            1
        )
        statement.bindLong(1, sourceId)
        return readChannels(statement)
    }

    /** The channels with the id, one per category. */
    suspend fun getById(channelId: Long): List<Channel> {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM channel WHERE id = ?", 1)
        statement.bindLong(1, channelId)
        return readChannels(statement)
    }

    /** The first stored channel with the id, or null when there is none. */
    suspend fun getChannel(channelId: Long): Channel? = getById(channelId).firstOrNull()

    /** The channels a reporter post's channel id (the id of the source it is posted in) stores it in: [getChannelsForSource]. */
    suspend fun channelsFor(channelId: Long): List<Channel> = getChannelsForSource(channelId)

    /**
     * The ids, among [channels], of the stored channels of the category "platform_channel": the article widgets'
     * sources that the widgets refresh fetches.
     */
    suspend fun refreshIds(channels: List<Long>): List<Long> {
        val sql = newStringBuilder().append("SELECT id FROM channel WHERE category = ? AND id IN (")
        appendPlaceholders(sql, channels.size)
        sql.append(")")
        val statement = RoomSQLiteQuery.acquire(sql.toString(), channels.size + 1)
        statement.bindString(1, "platform_channel")
        channels.forEachIndexed { index, id -> statement.bindLong(index + 2, id) }
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), Callable {
            val cursor = query(database, statement, false, null)
            try {
                val ids = ArrayList<Long>(cursor.count)
                while (cursor.moveToNext()) {
                    ids.add(cursor.getLong(0))
                }
                ids
            } finally {
                cursor.close()
                statement.release()
            }
        })
    }

    /**
     * The next [limit] events: the channels whose event starts after [now] (in [Channel.eventDateFormat]), soonest
     * first, each id once. The schedule widget lists them.
     */
    suspend fun getUpcomingEvents(now: String, limit: Int): List<Channel> {
        val statement = RoomSQLiteQuery.acquire(
            "SELECT * FROM channel WHERE eventStart IS NOT NULL AND datetime(eventStart) > datetime(?) GROUP BY id ORDER BY datetime(eventStart) ASC LIMIT ?",
            2
        )
        statement.bindString(1, now)
        statement.bindLong(2, limit.toLong())
        return readChannels(statement)
    }

    suspend fun insert(channel: Channel) {
        CoroutinesRoom.execute(database, true, Callable { insertAdapter.insertList(listOf(channel)) })
    }

    /**
     * Stores the channel afresh, replacing its stored row, and drops the articles stored in it: a search engine's
     * channel is saved so before each new search (SearchResultRepository.loadEngine), as a plain engine's
     * loadEngine deletes its earlier results, so the next search's articles are not listed with the last one's.
     */
    suspend fun save(channel: Channel) {
        CoroutinesRoom.execute(database, true, Callable {
            val statement = database.compileStatement("DELETE FROM article WHERE channelId = ? AND channelCategory = ?")
            statement.bindLong(1, channel.id)
            statement.bindString(2, channel.category)
            database.beginTransaction()
            try {
                statement.executeUpdateDelete()
                insertAdapter.insertList(listOf(channel))
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
                statement.close()
            }
        })
    }

    /** Writes the channel over its stored row; returns how many rows changed. */
    suspend fun update(channel: Channel): Int =
        CoroutinesRoom.execute(database, true, Callable { updateAdapter.handleList(listOf(channel)) })

    /** Writes each channel over its stored row; returns how many rows changed. */
    suspend fun applyUpdates(channels: List<Channel>): Int =
        CoroutinesRoom.execute(database, true, Callable { updateAdapter.handleList(channels) })

    /**
     * The platform channels linked under the channel [parentId] of [parentCategory], ordered by
     * user_sort, then child_sort, then sort.
     */
    suspend fun getChildChannels(parentId: Long, parentCategory: String): List<Channel> {
        val statement = RoomSQLiteQuery.acquire(
            "SELECT `id`, `category`, `type`, `info`, `title`, `root`, `sort`, `user_sort`, `checksum`, `eventStart`, `eventEnd`, `language` FROM (SELECT * FROM channel INNER JOIN channelchannel ON channel.id = channelchannel.childId WHERE channelchannel.parentId = ? AND channelchannel.parentChannelCategory = ? AND channelchannel.childChannelCategory =\"platform_channel\" ORDER BY channel.user_sort, channelchannel.child_sort, channel.sort)",
            2
        )
        statement.bindLong(1, parentId)
        statement.bindString(2, parentCategory)
        return readChannels(statement)
    }

    /** Writes the channel sync [syncer] (the server's channels against the stored ones) in one transaction. */
    suspend fun sync(syncer: ChannelSyncer) {
        database.withTransaction { syncer.sync() }
    }

    /** Deletes the channels; returns how many rows went. */
    suspend fun deleteAll(channels: List<Channel>): Int =
        CoroutinesRoom.execute(database, true, Callable { deleteAdapter.handleList(channels) })

    /** Deletes the channels with these ids, whatever their category. */
    suspend fun deleteByIds(ids: List<Long>) {
        CoroutinesRoom.execute(database, true, Callable {
            val sql = newStringBuilder().append("DELETE FROM channel WHERE id IN (")
            appendPlaceholders(sql, ids.size)
            sql.append(")")
            val statement = database.compileStatement(sql.toString())
            ids.forEachIndexed { index, id -> statement.bindLong(index + 1, id) }
            database.beginTransaction()
            try {
                statement.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
                statement.close()
            }
        })
    }

    /** The stored copy of the channel (same id and category), or the channel itself when none is stored. */
    suspend fun refreshChannel(channel: Channel): Channel =
        getById(channel.id).firstOrNull { it.category == channel.category } ?: channel

    /** The channels the built query [query] selects (a query over the channel table). */
    suspend fun getChannels(query: SupportSQLiteQuery): List<Channel> =
        CoroutinesRoom.execute(database, false, createCancellationSignal(), Callable { readRaw(query) })

    /** The channels [query] selects, read again whenever the channel tables change. */
    fun getChannelsLive(query: SupportSQLiteQuery): LiveData<List<Channel>> =
        database.invalidationTracker.createLiveData(arrayOf("channel", "channelchannel"), false, Callable { readRaw(query) })

    private fun readRaw(select: SupportSQLiteQuery): List<Channel> {
        val cursor = query(database, select, false, null)
        try {
            val rows = ArrayList<Channel>(cursor.count)
            while (cursor.moveToNext()) {
                rows.add(channel(cursor))
            }
            return rows
        } finally {
            cursor.close()
        }
    }

    private suspend fun readChannels(statement: RoomSQLiteQuery): List<Channel> =
        CoroutinesRoom.execute(database, false, createCancellationSignal(), Callable {
            val cursor = query(database, statement, false, null)
            try {
                val rows = ArrayList<Channel>(cursor.count)
                while (cursor.moveToNext()) {
                    rows.add(channel(cursor))
                }
                rows
            } finally {
                cursor.close()
                statement.release()
            }
        })

    companion object {
        /** The Channel row under the cursor. */
        @JvmStatic
        fun channel(cursor: Cursor): Channel {
            fun string(name: String): String? {
                val index = getColumnIndexOrThrow(cursor, name)
                return if (cursor.isNull(index)) null else cursor.getString(index)
            }
            fun int(name: String): Int? {
                val index = getColumnIndexOrThrow(cursor, name)
                return if (cursor.isNull(index)) null else cursor.getInt(index)
            }
            return Channel(
                cursor.getLong(getColumnIndexOrThrow(cursor, "id")),
                cursor.getString(getColumnIndexOrThrow(cursor, "category")),
                string("type"),
                string("info"),
                string("title"),
                cursor.getInt(getColumnIndexOrThrow(cursor, "root")) != 0,
                int("sort"),
                int("user_sort"),
                string("checksum"),
                string("eventStart"),
                string("eventEnd"),
                string("language"),
            )
        }
    }
}
