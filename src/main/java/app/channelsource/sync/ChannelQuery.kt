package app.channelsource.sync

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.room.util.query
import com.renmetix.androidcore.engine.database.entity.Channel
import java.util.concurrent.Callable

/**
 * Runs a channel query of [dao] (a channel's child platform channels, through the channelchannel table) and gives
 * the channels it selects, as Room's generated DAO hands it to a live query; the statement is kept for the next run.
 * [kind] is the DAO method's number (8: the platform channels of a channel; 1: the channels of a built query).
 */
class ChannelQuery(
    @JvmField val dao: ChannelDao,
    @JvmField val statement: SupportSQLiteQuery,
    @JvmField val kind: Int,
) : Callable<List<Channel>> {

    override fun call(): List<Channel> {
        val cursor = query(dao.database as RoomDatabase, statement, false, null)
        try {
            val rows = ArrayList<Channel>(cursor.count)
            while (cursor.moveToNext()) {
                rows.add(ChannelDao.channel(cursor))
            }
            return rows
        } finally {
            cursor.close()
        }
    }
}
