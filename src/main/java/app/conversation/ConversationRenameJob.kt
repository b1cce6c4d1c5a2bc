package app.conversation

import app.livedata.ContextProviders
import android.view.View
import com.renmetix.androidcore.engine.messenger.json.ConversationProperties
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConversationRenameJob(
    private val viewModel: MessengerRepository,
    private val view: View
) {
    suspend fun run() {
        try {
            // Read before requestTitle, which may replace the edit-state title, so the old title
            // is kept.
            val originalTitle = viewModel.pendingTitle.value
            viewModel.requestTitle()?.let { newTitle ->
                ContextProviders.setValue(viewModel.getEditState().titleDraft, null)
                ContextProviders.setValue(viewModel.getEditState().title, newTitle)
            }
            // When requestTitle returns null, the existing edit-state title is sent unchanged.
            val newTitle = viewModel.getEditState().title.value
            viewModel.serviceContext.getAccounts().conversationSyncManager().editProperties(
                viewModel.conversationItem.conversation,
                ConversationProperties(
                    originalTitle,
                    newTitle
                )
            )
            withContext(Dispatchers.Main) {
                ViewAttachContinuation(viewModel, view)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                UnknownErrorContinuation(viewModel)
            }
        } finally {
            // Cleared on success and on failure alike.
            ContextProviders.setValue(viewModel.loadingFlag, false)
        }
    }
}
