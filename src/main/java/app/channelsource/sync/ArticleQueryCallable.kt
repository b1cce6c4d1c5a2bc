package app.channelsource.sync

import androidx.room.RoomSQLiteQuery
import app.content.ArticleWithAuthors
import java.util.concurrent.Callable

/**
 * Runs an article query of [dao] and gives its rows as ArticleWithAuthors, each article with its
 * tags, source and author's profile, as Room's generated code does for a relation. [kind] is the
 * DAO method's number (6: the platform channel's articles with given ids; 3: one article, its first row or null).
 */
class ArticleQueryCallable(
    @JvmField val dao: ArticleStore,
    @JvmField val statement: RoomSQLiteQuery,
    @JvmField val kind: Int,
) : Callable<Any?> {

    override fun call(): Any? = dao.readWithAuthors(statement).let { if (kind == 3) it.firstOrNull() else it }
}
