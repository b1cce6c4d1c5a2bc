package app.navigation

import app.channel2.ConversationItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The conversation menu's only entry (archive, or unarchive when archived): toggles the conversation's archived
 * state. [completion] is the continuation slot of the compiled lambda the menu creates it as; the launcher hands its
 * own.
 */
class ScreenLoaderStep(
    private val conversation: ConversationItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        conversation.toggleArchived()
    }
}
