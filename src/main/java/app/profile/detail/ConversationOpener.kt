package app.profile.detail

import android.view.View
import app.core2.ConversationItem
import app.sync2.FindDraftConversation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConversationOpener(
    private val viewModel: ProfileDetailViewModel,
    private val view: View,
) {
    suspend operator fun invoke() {
        val conversation =
            viewModel.session.managers().conversationSyncManager().let { manager ->
                val profile = viewModel.session.profile
                // The draft lookup runs on the IO dispatcher to keep it off the main thread.
                withContext(Dispatchers.IO) {
                    FindDraftConversation(manager, profile).invoke()
                }
            }

        // Without a draft conversation, nothing opens.
        if (conversation != null) {
            val item =
                ConversationItem(conversation, viewModel.session).apply {
                    canEdit = true
                }

            // The UI step runs on Main because it works with the view.
            withContext(Dispatchers.Main) {
                BirthdaysViewModel(item, view).invoke()
            }
        }
    }
}
