package app.debug

import app.channel2.ServiceContext
import app.core2.DialogHelper
import app.user.AppPreferenceType
import app.user.UserProfile

/**
 * The debug settings' resets of the user's app preferences: each drops one group of them from the
 * profile, so every form or wizard counts as new again.
 */

/** Forgets the forms the user dismissed and stores the profile through the context's user repository. */
fun UserProfile.resetDismissedForms(context: ServiceContext) {
    preferences.remove(AppPreferenceType.DISMISSED_FORMS.key)
    context.getUserManager().save(this)
}

/**
 * Forgets the wizards the user completed, in the profile the session's screens read; it is stored
 * with the profile's next save.
 */
@Suppress("UNUSED_PARAMETER")
fun UserProfile.resetCompletedWizards(session: DialogHelper) {
    preferences.remove(AppPreferenceType.COMPLETED_WIZARDS.key)
}
