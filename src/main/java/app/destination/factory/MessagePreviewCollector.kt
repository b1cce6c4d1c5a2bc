package app.destination.factory

import androidx.lifecycle.LiveDataScope
import app.inbox.Message2
import com.renmetix.androidcore.engine.database.entity.Profile
import kotlin.coroutines.Continuation

/**
 * The text of the chat's selected message, as the reply bar shows it (ChatStateMapper kind 4, selectedMessageActions):
 * for the [selection] (the message and its sender's profile; null when none is selected) it emits the message's
 * text as the conversation list words it (Message2.getMessageText in the texts of [viewModel]'s conversation), or
 * null without a selection. [completion] is the continuation slot of the compiled lambda; liveData hands its own.
 */
class MessagePreviewCollector(
    private val selection: Pair<*, *>?,
    private val viewModel: ConversationViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (LiveDataScope<String?>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<String?>) {
        val message = selection?.first as Message2?
        if (message == null) {
            scope.emit(null)
            return
        }
        val conversation = viewModel.host
        scope.emit(message.getMessageText(conversation.getDatabase(), conversation.getUserPolicy(), selection?.second as Profile?))
    }
}
