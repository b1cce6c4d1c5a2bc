/*
 * Opens a conversation for the session's profile from the detail view. It looks the conversation
 * up with FindDraftConversation on the IO dispatcher, then navigates to it on the main thread, and
 * does nothing when none is found.
 */
package app.profile.detail

import android.view.View
import app.channel2.ConversationItem
import app.sync2.FindDraftConversation
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConversationOpener(
    private val viewModel: ProfileDetailViewModel,
    private val view: View,
) : suspend (CoroutineScope) -> Unit {

    /** The form the Java launcher builds, with the unused completion of a coroutine body. */
    constructor(viewModel: ProfileDetailViewModel, view: View, completion: Continuation<*>?) : this(viewModel, view)

    override suspend fun invoke(scope: CoroutineScope) {
        val conversation =
            viewModel.session.accounts.conversationSyncManager.let { manager ->
                val profile = viewModel.session.profile
                // Only the lookup runs on Dispatchers.IO, and its result returns to the caller's
                // context.
                withContext(Dispatchers.IO) {
                    FindDraftConversation(manager, profile).invoke()
                }
            }

        if (conversation != null) {
            val item =
                ConversationItem(conversation, viewModel.session).apply {
                    // The item is marked editable before navigation receives it.
                    canEdit = true
                }

            // Navigation works on the view, so it switches to Dispatchers.Main.
            withContext(Dispatchers.Main) {
                ProfileNavigationCoroutine(item, view, null).invokeSuspend(Unit)
            }
        }
    }
}
