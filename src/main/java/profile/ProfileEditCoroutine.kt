package profile

import android.view.View
import app.settings.ErrorDialogJob
import app.settings.ProfileEditViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The save button of the profile editor (ProfileEditViewModel.saveButtonHandler, DispatchLambda case 8), run in the
 * view model's scope: the save itself, ErrorDialogJob, over [viewModel] and the editor's [view].
 */
class ProfileEditCoroutine(
    private val viewModel: ProfileEditViewModel,
    private val view: View,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = ErrorDialogJob(viewModel, view).run()
}
