/*
 * Emits one preview string for a conversation's message into a LiveData scope. It emits null
 * without a message, the sender's text for user messages, and the message's own rendered text for
 * any other type.
 */
package app.chat.preview

import androidx.lifecycle.LiveDataScope
import app.content.MessageWithSender
import app.inbox.ChatProtocol

class MessagePreviewSuspend(
    private val message: MessageWithSender?,
    private val context: ConversationItem,
) : suspend (LiveDataScope<String?>) -> Unit {
    override suspend fun invoke(collector: LiveDataScope<String?>) {
        val m = message

        if (m == null) {
            collector.emit(null)
        } else if (m.message.type == ChatProtocol.USER) {
            // First name of the sender, or the last name when no first name is set
            val senderName = m.senderProfile?.let { it.firstName ?: it.lastName }
            val text = m.message.message

            if (!text.isNullOrBlank()) {
                // With a name and text "hi", the output is "Name: hi".
                collector.emit(if (senderName != null) "$senderName: $text" else text)
            } else {
                // A blank user message falls back to the name alone, which is null when there is
                // no sender profile.
                collector.emit(senderName)
            }
        } else {
            collector.emit(
                m.message.getMessageText(
                    context.screenContext.getDatabase(),
                    context.screenContext.getUserPolicy(),
                    m.senderProfile,
                )
            )
        }
    }
}
