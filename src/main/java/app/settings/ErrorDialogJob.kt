/*
 * Saves profile edits and then leaves the screen. Changes are applied, the profile synchronizer
 * writes them back, and on success the navigation stack is popped. Any failure shows an error
 * dialog instead, re-applies changes with the save button and clears saveEnabled.
 */
package app.settings

import app.alert.AlertParams
import localization.StringKey
import profile.actions.DimensionUtils

import android.view.View

class ErrorDialogJob(private val presenter: ProfileEditViewModel, private val view: View) {
    suspend fun run() {
        presenter.saveEnabled.set(true)

        // first set changes
        presenter.applyChanges()

        try {
            // next synchronize user profile changes
            presenter.factory.syncPreferences()
            DimensionUtils.findNavController(view).popBackStack()
        } catch (error: Throwable) {
            // show error
            val diagnostics = presenter.serviceContext
            val dialogHelper = diagnostics.getDialogHelper()
            val strings = diagnostics.getStrings()
            // The message prefers the cause's text, then the error's own, then a generic message.
            dialogHelper.showDialog(AlertParams(strings.getString(StringKey.UNKNOWN_ERROR_TITLE),
                error.cause?.localizedMessage ?: error.localizedMessage ?: strings.getString(StringKey.UNKNOWN_ERROR_MESSAGE),
                strings.getString(StringKey.OK),
                null
            ))

            presenter.applyChanges(presenter.saveButton)

            presenter.saveEnabled.set(false)
        }
    }
}
