package app.modules

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import app.channel.model.ChannelHierarchyEntry
import app.dispatch2.DeleteUpdateAdapter
import app.dispatch2.InsertAdapter
import java.util.concurrent.Callable

/**
 * The DAO of the ChannelChannel table: which channels hold which sub-channels. CoreDatabase_Impl
 * builds it and sets the database, the ChannelChannel insertion adapter and its deletion adapter.
 */
class LinkDao {

    @JvmField
    var database: Any? = null

    @JvmField
    var factory: Any? = null

    @JvmField
    var provider: Any? = null

    /** Stores the links, replacing stored ones with the same key. */
    suspend fun insertAll(links: List<ChannelHierarchyEntry>) {
        CoroutinesRoom.execute(database as RoomDatabase, true, Callable { (factory as InsertAdapter).insertList(links) })
    }

    /** Deletes the links; returns how many rows went. */
    suspend fun deleteAll(links: List<ChannelHierarchyEntry>): Int =
        CoroutinesRoom.execute(database as RoomDatabase, true, Callable { (provider as DeleteUpdateAdapter).handleList(links) })
}
