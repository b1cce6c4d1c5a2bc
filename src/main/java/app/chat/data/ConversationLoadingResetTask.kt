package app.chat.data

import util.updateValue
import app.loading.DestinationLoader
import app.tasks.runTask

class ConversationLoadingResetTask(
    private val conversation: StatusViewModel,
) {
    suspend operator fun invoke() {
        try {
            runTask(DestinationLoader(conversation, 1))
        } catch (e: Throwable) {
        } finally {
            // Cleared even when the loader throws. Its errors are swallowed.
            conversation.loading.updateValue(false)
        }
    }
}
