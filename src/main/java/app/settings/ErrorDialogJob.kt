package app.settings

import localization.StringKey

import android.view.View

class ErrorDialogJob(private val presenter: ProfileEditViewModel, private val view: View) {
    suspend fun run() {
        // Reset to false only in the catch block.
        presenter.saveEnabled.set(true)

        // first set changes
        presenter.applyChanges()

        try {
            // next synchronize user profile changes
            presenter.formState.syncPreferences()
            // The screen closes only after the sync returns without throwing.
            DimensionUtils.forView(view).finish()
        } catch (error: Throwable) {
            // show error
            val diagnostics = presenter.profile
            val dialogHelper = diagnostics.getDialogHelper()
            val strings = diagnostics.getStrings()
            // Prefers the cause's message, then the error's own, then the generic text.
            dialogHelper.showDialog(AlertParams(title = strings.getString(StringKey.UNKNOWN_ERROR_TITLE),
                message = error.cause?.localizedMessage ?: error.localizedMessage ?: strings.getString(StringKey.UNKNOWN_ERROR_MESSAGE),
                positiveButton = strings.getString(StringKey.OK),
                negativeButton = null
            ))

            presenter.applyChanges(presenter.saveButton)

            presenter.saveEnabled.set(false)
        }
    }
}
