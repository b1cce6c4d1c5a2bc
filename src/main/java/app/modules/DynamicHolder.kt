package app.modules

import app.dispatch2.InsertAdapter

import androidx.room.CoroutinesRoom
import app.channel.model.ChannelProfileLink
import com.renmetix.androidcore.engine.database.CoreDatabase
import java.util.concurrent.Callable

/**
 * The app's DAO of the ChannelProfileCollection table, as CoreDatabase_Impl builds it: the database
 * in value and its insertion adapter in state. The library parts R8 merged into this class are in
 * DynamicHolderMerged.
 */
class DynamicHolder {

    val kind: Int
    var value: Any? = null
    val state: Any?

    constructor(database: CoreDatabase) {
        kind = 0
        value = database
        state = InsertAdapter(database, 24)
    }

    /** Stores the link between a channel and its profile collection, replacing a stored one with the same key. */
    suspend fun setTag(link: ChannelProfileLink) {
        val database = value as CoreDatabase
        CoroutinesRoom.execute(database, true, Callable { (state as InsertAdapter).insertList(listOf(link)) })
    }
}
