package app.chat.data

import util.updateValue
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ConversationLoadingResetTask(
    private val conversation: StatusViewModel,
) : suspend (CoroutineScope) -> Unit {

    /** The form the Java launcher builds, with the unused completion of a coroutine body. */
    constructor(conversation: StatusViewModel, completion: Continuation<*>?) : this(conversation)

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            conversation.cache.fetchMessages(conversation.context.conversation, null, conversation.position)
        } catch (e: Throwable) {
        } finally {
            // Cleared even when the loader throws. Its errors are swallowed.
            conversation.loading.updateValue(false)
        }
    }
}
