package app.actions

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.channel2.ServiceContext
import app.coroutines.ArchivedConversationsContinuation
import app.coroutines.ConversationListPage
import com.renmetix.androidcore.content.messenger.MessengerFragment
import kotlinx.coroutines.launch

/**
 * The messenger screen's one-argument actions; [kind] picks the body and the type [target] is cast to.
 * 17: on tablets, opens the conversation chosen in the list of a [MessengerFragment] in its nested
 * host. 18: the archive button of a [ConversationListPage]: opens the archived conversations.
 */
class IndexedAction(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            17 -> {
                val fragment = target as MessengerFragment
                // Anything but a context (the selection starts out null) is ignored.
                val conversation = arg as? ServiceContext ?: return
                val anchor = fragment.navHostFragment?.get()?.view ?: return
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    conversation.createScope().routeContext(conversation, anchor, false)
                }
            }
            else -> {
                val page = target as ConversationListPage
                val view = arg as View
                page.viewModelScope.launch {
                    ArchivedConversationsContinuation(page, view).invoke()
                }
            }
        }
    }
}
