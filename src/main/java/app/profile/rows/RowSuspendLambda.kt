package app.profile.rows

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The save of the newsletter row (ProfileSectionViewModel.saveChanges), run on the IO dispatcher: when the switch
 * differs from the stored choice (or nothing was stored), the choice is stored among the signed-in user's
 * preferences under the row's key and the profile is stored through the user repository. Nothing happens without a
 * signed-in user.
 */
class RowSuspendLambda(
    private val row: NewsletterRow,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (row.savedPreference == row.subscribed) {
            return
        }
        val context = row.table.context
        val user = context.getCurrentUser() ?: return
        user.preferences[row.preferenceKey] = row.subscribed
        context.getUserManager().save(user)
    }
}
