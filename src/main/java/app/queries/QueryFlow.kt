package app.queries

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import app.channelsource.sync.SearchResultDao
import app.inbox.SearchResultItem
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The rows a search result query of [dao] selects, as a flow that gives them again whenever the SearchResult table
 * changes (Room's observed query); [kind] is the DAO method's number (3: one engine's results in their order). The
 * statement is kept for each run.
 */
class QueryFlow(
    private val dao: SearchResultDao,
    private val kind: Int,
    private val statement: RoomSQLiteQuery,
) {
    private val rows: Flow<List<SearchResultItem>> =
        CoroutinesRoom.createFlow(dao.database as RoomDatabase, false, arrayOf("searchresult"), Callable { read() })

    /** The flow of each list of rows as [transform] turns it. */
    fun map(transform: (List<SearchResultItem>) -> Any?): Flow<Any?> = rows.map { transform(it) }

    private fun read(): List<SearchResultItem> {
        val cursor = query(dao.database as RoomDatabase, statement, false, null)
        try {
            fun string(name: String): String? = cursor.getColumnIndex(name).let { if (it < 0 || cursor.isNull(it)) null else cursor.getString(it) }
            val rows = ArrayList<SearchResultItem>(cursor.count)
            while (cursor.moveToNext()) {
                rows.add(
                    SearchResultItem(
                        id = string("id").orEmpty(),
                        engine = string("engine").orEmpty(),
                        resultId = string("resultId"),
                        title = string("title"),
                        summary = string("summary"),
                        tags = string("tags"),
                        date = string("date"),
                        url = string("url"),
                        source = string("source"),
                        images = string("images"),
                        sort = cursor.getColumnIndex("sort").let { if (it < 0) 0 else cursor.getInt(it) },
                    ),
                )
            }
            return rows
        } finally {
            cursor.close()
        }
    }
}
