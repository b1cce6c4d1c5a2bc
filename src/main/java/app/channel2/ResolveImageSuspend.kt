/*
 * Resolves the picture shown for a conversation inside a liveData builder. A non-blank "image"
 * parameter wins and is emitted once. Otherwise a PERSONAL conversation follows its remote state,
 * passing each changed state through ConversationActions, and any other conversation emits null.
 */
package app.channel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.Continuation
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import app.inbox.ConversationType
import app.navigation.ConversationActions
import app.json.MapValueReader

class ResolveImageSuspend(
    private val params: Map<String, Any?>?,
    private val channelContext: ConversationItem
) : suspend (LiveDataScope<String?>) -> Unit {

    /** The form the Java callers build: the continuation first, which a fresh block does not use. */
    constructor(completion: Continuation<*>?, params: Map<String, Any?>?, channelContext: ConversationItem) : this(params, channelContext)

    override suspend operator fun invoke(collector: LiveDataScope<String?>) {
        // Read only when params is non-null; a null map or a blank value falls through to the
        // conversation type.
        val customImage = params?.let { MapValueReader.getValue("image", it, true).cast(String::class.java, false) as String? }

        if (!customImage.isNullOrBlank()) {
            collector.emit(customImage)
        } else if (channelContext.conversation.type == ConversationType.PERSONAL) {
            collector.emitSource(
                channelContext.remoteConversationState.distinctUntilChanged().map(ConversationActions(channelContext, 3)) as LiveData<String?>
            )
        } else {
            collector.emit(null)
        }
    }
}
