package app.conversation

import android.view.View
import app.alert.AlertParams
import app.alert.AlertParamsFactory
import app.coroutines.BackgroundTaskCoroutine
import app.core2.DialogHelper
import localization.StringKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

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
            val conversation = parentViewModel.conversationItem.conversation
            val userId = parentViewModel.serviceContext.getCurrentUser()?.uid
            // Without a signed-in user nothing is saved or synced, but navigation still happens.
            if (userId != null) {
                val conversationDao = parentViewModel.serviceContext.getDatabase().conversationDao()
                // The conversation is stored with needsUpdate = true before the background task
                // runs.
                conversationDao.saveConversation(
                    conversation.copy(needsUpdate = true)
                )
                BackgroundTaskCoroutine(parentViewModel, userId, conversation, null).run()
            }
            // Navigation must run on the main dispatcher because it works with the view.
            withContext(Dispatchers.Main) {
                NavigateToDestinationAction(parentViewModel, view)
            }
        } catch (e: Throwable) {
            DialogHelper.showDialog(
                parentViewModel.serviceContext.getSession(),
                AlertParamsFactory.createWithOk(
                    AlertParams.factory,
                    parentViewModel.serviceContext.getUserPolicy(),
                    StringKey.UNKNOWN_ERROR_TITLE,
                    StringKey.UNKNOWN_ERROR_MESSAGE
                )
            )
        }
    }
}
