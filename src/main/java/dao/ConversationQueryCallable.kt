package dao

import androidx.room.RoomSQLiteQuery
import app.channelsource.sync.ArticleSyncer
import app.inbox.Message2
import java.util.concurrent.Callable

/**
 * Runs a query of [dao] for one message row (a conversation's newest, LIMIT 1) and gives it, or null when the query
 * finds none: the chat screen observes it to react to each new message. [kind] is the DAO method's number (3: the
 * newest message of the open conversation).
 */
class ConversationQueryCallable(
    @JvmField val dao: ArticleSyncer,
    @JvmField val statement: RoomSQLiteQuery,
    @JvmField val kind: Int,
) : Callable<Message2?> {

    override fun call(): Message2? = dao.readMessages(statement, false).firstOrNull()
}
