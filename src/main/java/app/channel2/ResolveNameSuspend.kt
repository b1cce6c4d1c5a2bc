package app.channel2

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import app.inbox.ConversationType
import app.navigation.ConversationActions
import app.json.MapValueReader

class ResolveNameSuspend(
    private val params: Map<String, Any?>?,
    private val channelContext: ConversationItem
) {
    suspend operator fun invoke(collector: LiveDataScope<String?>) {
        // For personal conversations, the name param is ignored entirely, unlike the image, where
        // the param wins.
        if (channelContext.conversation.type == ConversationType.PERSONAL) {
            collector.emitSource(source = channelContext.remoteConversationState.distinctUntilChanged().map(ConversationActions(channelContext, 5)))
        } else {
            // Trimmed so that a whitespace-only name falls back to the member names.
            val customName = params?.let { MapValueReader.getValue("name", it, true).cast(String::class.java, false) as String? }?.trim()
            if (!customName.isNullOrBlank()) {
                collector.emit(customName)
            } else {
                collector.emitSource(source = channelContext.remoteConversationState.distinctUntilChanged().map(TextFormatter.memberNames))
            }
        }
    }

}
