package app.chat.data

import util.updateValue
import app.swipe.CellItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ConversationFirstMessageLoader(
    private val viewModel: StatusViewModel,
    private val source: CellItem,
) : suspend (CoroutineScope) -> Unit {

    /** The form the Java launcher builds, with the unused completion of a coroutine body. */
    constructor(viewModel: StatusViewModel, source: CellItem, completion: Continuation<*>?) : this(viewModel, source)

    override suspend fun invoke(scope: CoroutineScope) {
        var wasPaused = false

        // Waits for the running load so the continuation does not overlap it. wasPaused records
        // that wait.
        if (viewModel.loadJob?.isActive == true) {
            wasPaused = true

            viewModel.loadJob?.join()
        }

        try {
            if (source is OriginalMessageItem) {
                // After waiting for a running load, the oldest stored message date of the conversation is used
                val ts =
                    if (!wasPaused) {
                        source.message.cdate?.time
                    } else {
                        viewModel.context.database.messageDao()
                            .minCdate(viewModel.context.conversation.id)
                            ?.time
                    }

                // ts is null when the message has no cdate or no stored message date exists.
                viewModel.cache.fetchMessages(viewModel.context.conversation, ts, viewModel.position)
            }
        } catch (e: Throwable) {
        } finally {
            // Always cleared, including after a swallowed failure or a non-original item.
            viewModel.saving.updateValue(false)
        }
    }
}
