/*
 * Creates a group conversation from the chosen participants and, on success, opens it. invoke
 * uploads the selected image, builds the participant ids and a name and image metadata map, and
 * asks the account's conversation sync manager to create the conversation. The view model's
 * loading flag goes back to false on success, on failure and on cancellation. Any failure other
 * than cancellation shows an unknown-error dialog and skips navigation. The scope argument is not
 * used.
 */
package app.group.ui

import android.os.Bundle
import android.view.View
import app.alert.AlertParams
import app.alert.createWithOk
import app.livedata.ContextProviders
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.engine.database.entity.Conversation
import com.renmetix.androidcore.engine.database.entity.Profile
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.channel2.ConversationItem
import app.params.Navigator
import localization.StringKey
import profile.actions.DimensionUtils

/**
 * Creates a conversation with the selected participants.
 */
class ConversationCreator(
    private val viewModel: ParticipantPickerViewModel,
    private val participants: List<Profile>,
    private val view: View
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The upload is outside the try, so an exception from it leaves invoke without the error
        // message or the loading flag reset.
        val imageUrl = viewModel.uploadSelectedImage()

        val conversation: Conversation? = try {
            val repository = viewModel.viewContext.getAccounts().conversationSyncManager
            val profileIds = ArrayList(participants.map { it.uid })
            // Insertion order is kept, so the map holds name before image. A missing name or image
            // just leaves its key out: for example, name "Team" with no image gives {name=Team}.
            val metadata = LinkedHashMap<String, String>()
            viewModel.pendingResults.value?.let {
                metadata["name"] = it
            }
            imageUrl?.let {
                metadata["image"] = it
            }
            // A null result becomes an IllegalStateException here, so it takes the same dialog
            // path as a thrown error.
            checkNotNull(repository.createGroupConversation(profileIds, metadata))
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine still cancels, and no dialog is shown.
            if (e is CancellationException) {
                ContextProviders.setValue(viewModel.loadingFlagLiveData, false)
                throw e
            }
            try {
                viewModel.viewContext.getSession().showDialog(
                    AlertParams.factory.createWithOk(
                        viewModel.viewContext.getUserPolicy(),
                        StringKey.UNKNOWN_ERROR_TITLE,
                        StringKey.UNKNOWN_ERROR_MESSAGE
                    )
                )
            } finally {
                // In finally, so the loading flag is reset even if showing the message throws.
                ContextProviders.setValue(viewModel.loadingFlagLiveData, false)
            }
            null
        }

        if (conversation != null) {
            ContextProviders.setValue(viewModel.loadingFlagLiveData, false)

            val item = ConversationItem(conversation, viewModel.viewContext)
            val bundle = Bundle()
            // Stored under the same key that the setup classes read back from their fragment
            // arguments.
            bundle.putParcelable("navDestinationVariables", NavDestinationVariables(item.toParcelable(), null))

            // Navigation switches to the main dispatcher because NavController must be used on the
            // main thread.
            withContext(Dispatchers.Main) {
                Navigator.navigate(DimensionUtils.findNavController(view), 2131230792, bundle, 12)
            }
        }
    }
}
