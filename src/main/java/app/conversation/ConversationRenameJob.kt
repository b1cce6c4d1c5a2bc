package app.conversation

import app.coroutines.BackgroundTaskCoroutine
import app.livedata.ContextProviders
import android.view.View
import com.renmetix.androidcore.engine.messenger.json.ConversationProperties
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConversationRenameJob(
    private val viewModel: AddParticipantsScreen,
    private val view: View
) : suspend (CoroutineScope) -> Unit {

    /** The form the Java launcher builds, with the unused completion of a coroutine body. */
    constructor(viewModel: AddParticipantsScreen, view: View, completion: Continuation<*>?) : this(viewModel, view)

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The typed name is read first; a picked image is uploaded and its URL becomes the
            // group image.
            val originalTitle = viewModel.pendingResults.value
            val uploaded = viewModel.uploadSelectedImage()
            uploaded?.let { newTitle ->
                ContextProviders.setValue(viewModel.viewState.imageUri, null)
                ContextProviders.setValue(viewModel.viewState.cachedImageUri, newTitle)
            }
            // When no image was picked, the current group image is sent unchanged. Off the main thread the image
            // above is only posted to cachedImageUri, so the uploaded URL is taken as it came.
            val newTitle = uploaded ?: viewModel.viewState.cachedImageUri.value as String?
            BackgroundTaskCoroutine(
                viewModel.viewContext.getAccounts().conversationSyncManager,
                ConversationProperties(
                    originalTitle,
                    newTitle
                ),
                viewModel.conversation.conversation
            )
            withContext(Dispatchers.Main) {
                (ViewAttachContinuation(viewModel, view, null) as suspend CoroutineScope.() -> Any?)(this)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                (UnknownErrorContinuation(viewModel, null) as suspend CoroutineScope.() -> Any?)(this)
            }
        } finally {
            // Cleared on success and on failure alike.
            ContextProviders.setValue(viewModel.loadingFlagLiveData, false)
        }
    }
}
