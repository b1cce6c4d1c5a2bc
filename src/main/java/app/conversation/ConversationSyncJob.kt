package app.conversation

import android.view.View
import app.alert.AlertParams
import app.alert.createWithOk
import app.conversation.AddParticipantsScreen as MessengerRepository
import app.coroutines.BackgroundTaskCoroutine
import localization.StringKey
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Leaves the group conversation of the edit screen, after the user confirmed the leave-group dialog (DialogClickHandler
 * case 0, through ChannelSettingsBuilder): the conversation is marked for an update and the signed-in user removed
 * from its members on the messenger, then the screen moves on (NavigateToDestinationAction).
 */
class ConversationSyncJob(
    private val parentViewModel: MessengerRepository,
    private val view: View
) {
    /**
     * Any Throwable, not only Exception, ends in the generic error dialog, and a failure before
     * navigation skips it.
     */
    suspend fun run() {
        try {
            val conversation = parentViewModel.conversation.conversation
            val userId = parentViewModel.viewContext.getCurrentUser()?.uid
            // Without a signed-in user nothing is saved or synced, but navigation still happens.
            if (userId != null) {
                val conversationDao = parentViewModel.viewContext.getDatabase().conversationDao()
                // The conversation is stored with needsUpdate = true before the background task
                // runs.
                conversationDao.saveConversation(
                    conversation.copy(needsUpdate = true)
                )
                BackgroundTaskCoroutine(parentViewModel, userId, conversation)
            }
            // Navigation must run on the main dispatcher because it works with the view.
            withContext(Dispatchers.Main, NavigateToDestinationAction(parentViewModel, view, null) as suspend CoroutineScope.() -> Any?)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            parentViewModel.viewContext.getSession().showDialog(
                AlertParams.factory.createWithOk(
                    parentViewModel.viewContext.getUserPolicy(),
                    StringKey.UNKNOWN_ERROR_TITLE,
                    StringKey.UNKNOWN_ERROR_MESSAGE
                )
            )
        }
    }
}
