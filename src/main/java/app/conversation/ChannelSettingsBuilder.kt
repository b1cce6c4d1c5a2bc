package app.conversation

import android.view.View
import androidx.navigation.findNavController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Leaves the group conversation of the edit screen, after the user confirmed the leave-group dialog (DialogClickHandler
 * case 0): the signed-in user is removed from the conversation's members (ConversationMembersAddJob's removal, which
 * also marks the conversation for an update), then the screen is left. Nothing happens without a signed-in user.
 */
class ChannelSettingsBuilder(
    private val viewModel: AddParticipantsScreen,
    private val view: View
) : suspend (CoroutineScope) -> Unit {

    /** The form the Java launcher builds, with the unused completion of a coroutine body. */
    constructor(viewModel: AddParticipantsScreen, view: View, completion: Continuation<*>?) : this(viewModel, view)

    override suspend fun invoke(scope: CoroutineScope) {
        val userId = viewModel.viewContext.getCurrentUser()?.uid ?: return
        ConversationMembersAddJob(viewModel, listOf(userId), viewModel.conversation.conversation, 0).run()
        withContext(Dispatchers.Main) {
            view.findNavController().popBackStack()
        }
    }
}
