package profile

import android.view.View
import app.alert.AlertParams
import app.settings.ProfileEditViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import localization.StringKey
import profile.actions.DimensionUtils
import kotlin.coroutines.Continuation

/**
 * The save button of the profile editor (ProfileEditViewModel.saveButtonHandler, DispatchLambda case 8), run in the
 * view model's scope: while it saves, the toolbar shows without the save button and saveEnabled is set; the edited
 * fields go to the user's profile and the server (ChannelPrefsSyncer.syncPreferences), and the editor closes from
 * [view]. A failure shows its message (its cause's, else its own, else the unknown-error text) and puts the save
 * button back.
 */
class ProfileEditCoroutine(
    private val viewModel: ProfileEditViewModel,
    private val view: View,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.saveEnabled.set(true)
        viewModel.applyChanges()
        try {
            viewModel.factory.syncPreferences()
            withContext(Dispatchers.Main) { DimensionUtils.findNavController(view).popBackStack() }
        } catch (error: Exception) {
            val context = viewModel.serviceContext
            val strings = context.getUserPolicy()
            withContext(Dispatchers.Main) {
                context.getDialogHelper().showDialog(
                    AlertParams(
                        strings.getString(StringKey.UNKNOWN_ERROR_TITLE),
                        error.cause?.localizedMessage ?: error.localizedMessage ?: strings.getString(StringKey.UNKNOWN_ERROR_MESSAGE),
                        strings.getString(StringKey.OK),
                        null,
                    )
                )
                viewModel.applyChanges(viewModel.saveButton)
            }
            viewModel.saveEnabled.set(false)
        }
    }
}
