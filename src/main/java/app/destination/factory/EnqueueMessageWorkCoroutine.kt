package app.destination.factory

import app.inbox.Message2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * What the open chat does with a new latest message that no send of this device queued (it has no work id, so it
 * came from another member; MultiCaseLambda case 12): the message is read as it arrives in the open conversation, so
 * the conversation's count of new messages, which the incoming message handler raises, goes back to 0 (chosen here).
 * [completion] is the continuation slot of the compiled lambda the observer creates it as; the launcher hands its own.
 */
class EnqueueMessageWorkCoroutine(
    private val viewModel: ConversationViewModel,
    private val message: Message2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val dao = viewModel.host.getDatabase().conversationDao()
        val conversation = dao.findById(message.conversationId) ?: return
        if (conversation.numberOfNewMessages != 0) {
            dao.update(conversation.copy(numberOfNewMessages = 0))
        }
    }
}
