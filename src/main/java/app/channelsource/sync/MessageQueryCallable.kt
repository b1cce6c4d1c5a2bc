package app.channelsource.sync

import androidx.collection.ArrayMap
import androidx.room.RoomSQLiteQuery
import app.content.MessageWithSender
import com.renmetix.androidcore.engine.database.entity.Profile
import java.util.concurrent.Callable

/**
 * Runs a message query of [dao] (ArticleSyncer.observeUserMessages) and gives its rows as
 * MessageWithSender, each message with the stored profile of its sender (null when none is stored),
 * as Room's generated code does for a relation. [kind] is the DAO method's number (1: the latest user
 * messages of a conversation).
 */
class MessageQueryCallable(
    @JvmField val dao: ArticleSyncer,
    @JvmField val statement: RoomSQLiteQuery,
    @JvmField val kind: Int,
) : Callable<List<MessageWithSender>> {

    override fun call(): List<MessageWithSender> {
        val messages = dao.readMessages(statement, false)
        val senders = ArrayMap<String, Profile?>()
        for (message in messages) {
            message.fromId?.let { senders[it] = null }
        }
        dao.loadProfilesInto(senders)
        return messages.map { message ->
            MessageWithSender().apply {
                setMessage(message)
                senderProfile = message.fromId?.let { senders[it] }
            }
        }
    }
}
