package app.debug

import app.settings2.TableBase

/**
 * Resets the current user's completed wizards, ignoring any failure.
 */
suspend fun TableBase.resetWizards() {
    try {
        // Does nothing when there is no current user.
        context.getCurrentUser()?.resetCompletedWizards(context.getSession())
    } catch (e: Throwable) { /* ignore */ }
}
