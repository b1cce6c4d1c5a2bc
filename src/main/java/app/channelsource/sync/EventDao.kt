package app.channelsource.sync

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import java.util.concurrent.Callable

/**
 * The DAO of the ChannelTag table (the tags a channel filters its articles by), as
 * CoreDatabase_Impl builds it over the database. The channel filters read a channel's tags through it.
 */
class EventDao(database: RoomDatabase) {

    @JvmField
    val database: RoomDatabase = database

    /** The tags of the channel ([channelId], [channelCategory]) as the ChannelTag table holds them. */
    suspend fun getTags(channelId: Long, channelCategory: String): List<String> {
        val statement = RoomSQLiteQuery.acquire("SELECT tag FROM ChannelTag WHERE channelId = ? AND channelCategory = ?", 2)
        statement.bindLong(1, channelId)
        statement.bindString(2, channelCategory)
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), Callable {
            val cursor = query(database, statement, false, null)
            try {
                val tags = ArrayList<String>(cursor.count)
                while (cursor.moveToNext()) {
                    tags.add(cursor.getString(0))
                }
                tags
            } finally {
                cursor.close()
                statement.release()
            }
        })
    }
}
