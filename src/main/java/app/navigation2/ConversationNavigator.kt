/*
 * Opens a conversation by key, or the conversation list when that key is not stored. In both cases
 * the target is put under the navDestinationVariables key together with the optional extras,
 * converted to nav arguments, and the matching opener runs on the main thread.
 */
package app.navigation2

import android.os.Bundle
import android.view.View
import app.channel2.ConversationItem
import app.channel2.ConversationsNode
import app.util.toNavArguments
import com.renmetix.androidcore.android.NavDestinationVariables
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.navigation2.ActionHandler as AppScope

class ConversationNavigator(
    private val owner: AppScope,
    private val conversationKey: String,
    private val context: ConversationsNode,
    private val extras: Map<String, Any>?,
    private val view: View
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The lookup runs in the invoking context, and a null result selects the list fallback
        // below.
        val chat = owner.appContext.database().conversationDao().loadConversation(conversationKey)
        if (chat != null) {
            val chatNode = ConversationItem(chat, context).apply { displayCollapsed = true }
            val destArgs = Bundle().apply {
                putParcelable("navDestinationVariables", NavDestinationVariables(chatNode.toParcelable(), extras?.toNavArguments()))
            }
            withContext(Dispatchers.Main, ConversationOpener(view, destArgs))
        } else {
            // Conversation not found: fall back to the conversation list
            val destArgs = Bundle().apply {
                // The extras are forwarded here too, so the list screen receives the same
                // arguments the conversation screen would have.
                putParcelable("navDestinationVariables", NavDestinationVariables(context.toParcelable(), extras?.toNavArguments()))
            }
            withContext(Dispatchers.Main, ConversationListOpener(view, destArgs))
        }
    }
}
