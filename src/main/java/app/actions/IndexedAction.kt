package app.actions

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.channel2.ServiceContext
import app.coroutines.ArchivedConversationsContinuation
import app.coroutines.ConversationListPage
import app.group.ui.ViewSetupCoroutine
import app.params.NavigationHelper
import com.renmetix.androidcore.R
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.messenger.MessengerFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import profile.actions.DimensionUtils

/**
 * The messenger screen's one-argument actions; [kind] picks the body and the type [target] is cast to.
 * 17: on tablets, opens the conversation chosen in the list of a [MessengerFragment] in its nested
 * host. 18: the archive button of a [ConversationListPage]: opens the archived conversations. 19: its new conversation
 * button: opens the new personal conversation screen on the people of the profile source. 20: its new group button:
 * opens the new group's participants screen on those people (ViewSetupCoroutine).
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
            19, 20 -> {
                val page = target as ConversationListPage
                val view = arg as View
                page.viewModelScope.launch {
                    val people = page.appContext.getTimeWindow().getProfileSource().loadProfiles(page.appContext.getRootContext())
                    val args = Bundle().apply { putParcelable("navDestinationVariables", NavDestinationVariables(people.navigationArgs(), null)) }
                    if (kind == 19) {
                        NavigationHelper.navigate(DimensionUtils.findNavController(view), R.id.appScheduleSearch, args, 12)
                    } else {
                        @Suppress("UNCHECKED_CAST")
                        (ViewSetupCoroutine(view, args, null) as suspend CoroutineScope.() -> Unit).invoke(this)
                    }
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
