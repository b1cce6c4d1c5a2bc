package app.channel2

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import app.inbox.ConversationType
import app.navigation.ConversationActions
import app.json.MapValueReader

class ResolveImageSuspend(
    private val params: Map<String, Any?>?,
    private val channelContext: ConversationItem
) {

    /**
     * Priority order: a non-blank image param, then the remote state for personal conversations,
     * then null.
     */
    suspend operator fun invoke(collector: LiveDataScope<String?>) {
        val customImage = params?.let { MapValueReader.getValue("image", it, true).cast(String::class.java, false) as String? }

        if (!customImage.isNullOrBlank()) {
            collector.emit(customImage)
        } else if (channelContext.conversation.type == ConversationType.PERSONAL) {
            collector.emitSource(
                channelContext.remoteConversationState.distinctUntilChanged().map(ConversationActions(channelContext, 3))
            )
        } else {
            collector.emit(null)
        }
    }
}
