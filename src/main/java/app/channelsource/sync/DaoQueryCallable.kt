package app.channelsource.sync

import androidx.room.RoomSQLiteQuery
import app.content.ArticleBundle
import java.util.concurrent.Callable

/**
 * Runs a one-article query of [dao] and gives its first row as an ArticleBundle, the article with its tags and
 * source, or null when it selects none. [kind] is the DAO method's number (19: a channel's cover article).
 */
class DaoQueryCallable(
    @JvmField val dao: ArticleStore,
    @JvmField val statement: RoomSQLiteQuery,
    @JvmField val kind: Int,
) : Callable<ArticleBundle?> {

    override fun call(): ArticleBundle? = dao.readBundle(statement)
}
