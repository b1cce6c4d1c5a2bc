package app.channel2

import android.database.Cursor
import androidx.paging.DataSource
import androidx.room.paging.LimitOffsetDataSource
import app.content.ArticleWithAuthors

/**
 * The articles of one data source of a channel ([query], see ChannelDataSources) as its magazine page pages them:
 * each with its tags, source and author's profile, in the query's order.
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
}
