package app.debug

import app.settings2.TableBase

/**
 * Resets the current user's dismissed forms.
 */
suspend fun TableBase.resetForms() {
    // Unlike resetWizards, failures here are not caught and reach the caller.
    context.getCurrentUser()?.resetDismissedForms(context)
}
