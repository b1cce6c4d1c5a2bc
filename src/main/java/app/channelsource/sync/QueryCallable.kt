package app.channelsource.sync

import androidx.room.RoomSQLiteQuery
import app.content.MessageWithSender
import java.util.concurrent.Callable

/**
 * Runs a query of [dao] for one message (a conversation's newest, LIMIT 1) and gives it with the stored profile of
 * its sender, or null when the query finds none: the conversation row's preview observes it. [kind] is the DAO
 * method's number (6: the newest message of a conversation).
 */
class QueryCallable(
    @JvmField val dao: ArticleSyncer,
    @JvmField val statement: RoomSQLiteQuery,
    @JvmField val kind: Int,
) : Callable<MessageWithSender?> {

    override fun call(): MessageWithSender? = MessageQueryCallable(dao, statement, kind).call().firstOrNull()
}
