package app.chat.data

import app.flows.TaskContinuation
import util.updateValue
import app.swipe.CellItem
import app.tasks.runTask

class ConversationFirstMessageLoader(
    private val viewModel: StatusViewModel,
    private val source: CellItem,
) {
    suspend operator fun invoke() {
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
                val loader = TaskContinuation(viewModel, ts, 1)

                runTask(loader)
            }
        } catch (e: Throwable) {
        } finally {
            // Always cleared, including after a swallowed failure or a non-original item.
            viewModel.saving.updateValue(false)
        }
    }
}
