package app.channelsource.sync

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import app.dispatch2.InsertAdapter
import app.inbox.SearchResultItem
import java.util.concurrent.Callable

/**
 * The search result DAO (table SearchResult): the results each search engine returned, kept for
 * the results list. CoreDatabase_Impl builds it and sets the database, the SearchResult insertion
 * adapter, and the statements that delete one engine's results and all results.
 */
class SearchResultDao {

    @JvmField
    var database: Any? = null

    @JvmField
    var factory: Any? = null

    @JvmField
    var deleteQuery: Any? = null

    @JvmField
    var secondDeleteQuery: Any? = null

    /** Stores the results, replacing stored ones with the same id. */
    suspend fun insertResults(results: List<SearchResultItem>) {
        CoroutinesRoom.execute(database as RoomDatabase, true, Callable { (factory as InsertAdapter).insertList(results) })
    }

    /** Deletes the results of the engine. */
    suspend fun deleteForEngine(engine: String) {
        CoroutinesRoom.execute(database as RoomDatabase, true, Callable {
            val query = deleteQuery as SharedSQLiteStatement
            val statement = query.acquire()
            statement.bindString(1, engine)
            try {
                statement.executeUpdateDelete()
            } finally {
                query.release(statement)
            }
        })
    }
}
