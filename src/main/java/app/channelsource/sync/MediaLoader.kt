package app.channelsource.sync

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import com.renmetix.androidcore.engine.database.entity.Conversation
import persistence.WriteCallable

/**
 * The conversation DAO (table Conversation): loads and saves the messenger's conversations.
 * CoreDatabase_Impl builds it and sets the database, its insertion adapter and its update adapter.
 */
class MediaLoader {

    @JvmField
    var database: Any? = null

    @JvmField
    var factory: Any? = null

    @JvmField
    var provider: Any? = null

    suspend fun loadConversation(id: String): Any? {
        // The 1 is the number of bind arguments and must match the "?" count.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM conversation WHERE id = ?", 1)
        query.bindString(1, id)
        val signal = CancellationSignal()
        // The signal lets Room cancel the query when the coroutine is cancelled. The query runs
        // inside a transaction.
        return CoroutinesRoom.execute(database as RoomDatabase, true, signal, QueryCallable(this, query, 3))
    }

    suspend fun saveConversation(conversation: Conversation): Any? =
        CoroutinesRoom.execute(database as RoomDatabase, true, WriteCallable(this, 4, conversation))
}
