package app.group.ui

import android.os.Bundle
import android.view.View
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.engine.database.entity.Conversation
import com.renmetix.androidcore.engine.database.entity.Profile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import messages.Message
import messages.MessageType
import app.channel2.ConversationItem
import translations.TranslationKey
import util.updateValue

/**
 * Creates a conversation with the selected participants.
 */
class ConversationCreator(
    private val viewModel: NewGroupPropertiesViewModel,
    private val participants: List<Profile>,
    private val view: View
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The upload is outside the try, so an exception from it leaves invoke without the error
        // message or the isCreating reset.
        val imageUrl = viewModel.uploadImage()

        val conversation: Conversation? = try {
            val repository = viewModel.services.api().conversations()
            val profileIds = participants.map { it.uid }
            val metadata = mutableMapOf<String, String>()
            // A null name or a null image URL leaves that key out of the metadata.
            viewModel.groupName.value?.let {
                metadata["name"] = it
            }
            imageUrl?.let {
                metadata["image"] = it
            }
            // A null result is handled the same as a thrown exception.
            checkNotNull(repository.createConversation(profileIds, metadata))
        } catch (e: Throwable) {
            try {
                viewModel.services.session().showMessage(
                    Message.create(
                        MessageType.ERROR,
                        viewModel.services.translations(),
                        TranslationKey.UNKNOWN_ERROR_TITLE,
                        TranslationKey.UNKNOWN_ERROR_MESSAGE
                    )
                )
            } finally {
                // In finally, so isCreating is reset even if showing the message throws.
                updateValue(viewModel.isCreating, false)
            }
            null
        }

        if (conversation != null) {
            // Reset before navigating, so the flag is cleared whether or not navigation succeeds.
            updateValue(viewModel.isCreating, false)

            val item = ConversationItem(conversation, viewModel.services)
            val bundle = Bundle()
            bundle.putParcelable("navDestinationVariables", NavDestinationVariables(item.destination(), null))

            // Navigation runs on the main dispatcher because it works with the view.
            withContext(Dispatchers.Main, GroupCoroutinesBlock(view, bundle))
        }
    }
}
