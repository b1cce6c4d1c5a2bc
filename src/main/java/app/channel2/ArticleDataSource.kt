package app.channel2

import android.database.Cursor
import androidx.paging.DataSource
import androidx.room.paging.LimitOffsetDataSource
import androidx.sqlite.db.SimpleSQLiteQuery
import app.content.ArticleWithAuthors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The articles of one data source of a channel ([query], see ChannelDataSources) as its magazine page pages and
 * counts them: each with its tags, source and author's profile, in the query's order.
 */
class ArticleDataSource(val query: ArticleQuery, val channelContext: ChannelContent) {

    /** The factory of the paged list's data sources over the query's articles; a data source is invalidated when the tables it reads change. */
    suspend fun dataSourceFactory(): DataSource.Factory<Int, ArticleWithAuthors> {
        val statement = query.buildOrderedQuery().build()
        val store = channelContext.database().articleStore()
        return object : DataSource.Factory<Int, ArticleWithAuthors>() {
            override fun create(): DataSource<Int, ArticleWithAuthors> =
                object : LimitOffsetDataSource<ArticleWithAuthors>(
                    store.database, statement, false, "article", "Tag", "Source", "Profile", "Channel"
                ) {
                    override fun convertRows(cursor: Cursor): List<ArticleWithAuthors> = store.rowsWithAuthors(cursor)
                }
        }
    }

    /** How many articles the query selects. */
    suspend fun countArticles(): Int {
        val builder = query.buildOrderedQuery()
        val count = SimpleSQLiteQuery("SELECT COUNT(*) FROM (" + builder.build().sql + ")", builder.args.toArray())
        val database = channelContext.database().articleStore().database
        return withContext(Dispatchers.IO) {
            database.query(count).use { cursor -> if (cursor.moveToFirst()) cursor.getInt(0) else 0 }
        }
    }
}
