package app.destination.factory

import com.renmetix.androidcore.engine.messenger.json.NewMessageBody
import com.renmetix.androidcore.engine.workers.MessengerWorker
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The send of the chat composer's text and picked image (the send button, ActionClickListener kind 3): the message is queued for the
 * open conversation as the signed-in user's (a draft's first made on the messenger), through MessengerWorker (a pending row now, the upload once the network
 * is up). Without a signed-in user nothing is sent. [completion] is the continuation slot of the compiled lambda the
 * button creates it as; the launcher hands its own.
 */
class SendMessageBlock(
    private val viewModel: ConversationViewModel,
    private val text: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val conversation = viewModel.host
        val userId = conversation.currentUser()?.uid ?: return
        // A draft chat (FindDraftConversation) is made a personal conversation on the messenger by its first message.
        if (conversation.conversation.id == "draft_conversation") {
            val created = conversation.getAccounts().conversationSyncManager.createPersonalConversation(conversation.conversation) ?: return
            conversation.replaceConversation(created)
        }
        // A picked image goes along as a local entry, which MessengerWorker uploads before the message is sent.
        val image = viewModel.attachmentManager.buildUploadPayload()
        MessengerWorker.sendMessage(
            NewMessageBody(text, attachments = image?.let { listOf(it) }),
            conversation.conversation.id,
            userId,
            conversation.getRootContext().getContext(),
        )
    }
}
