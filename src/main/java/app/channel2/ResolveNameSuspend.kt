/*
 * Resolves a conversation's displayed name inside a liveData builder. A PERSONAL conversation
 * always follows its remote state through ConversationActions and ignores any "name" parameter.
 * Other conversations emit a trimmed, non-blank "name" once, or else follow the remote state
 * formatted by TextFormatter.memberNames.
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

class ResolveNameSuspend(
    private val params: Map<String, Any?>?,
    private val channelContext: ConversationItem
) : suspend (LiveDataScope<String?>) -> Unit {

    /** The form the Java callers build: the continuation first, which a fresh block does not use. */
    constructor(completion: Continuation<*>?, params: Map<String, Any?>?, channelContext: ConversationItem) : this(params, channelContext)
    override suspend operator fun invoke(collector: LiveDataScope<String?>) {
        if (channelContext.conversation.type == ConversationType.PERSONAL) {
            // distinctUntilChanged lets only changed remote states reach the mapping, so an
            // unchanged state is not formatted again.
            collector.emitSource(source = channelContext.remoteConversationState.distinctUntilChanged().map(ConversationActions(channelContext, 5)) as LiveData<String?>)
        } else {
            // Trimmed before the blank check, so "  Team " is shown as "Team" and a name of only
            // whitespace falls back to the member names.
            val customName = params?.let { MapValueReader.getValue("name", it, true).cast(String::class.java, false) as String? }?.trim()
            if (!customName.isNullOrBlank()) {
                collector.emit(customName)
            } else {
                collector.emitSource(source = channelContext.remoteConversationState.distinctUntilChanged().map(TextFormatter.memberNames) as LiveData<String?>)
            }
        }
    }

}
