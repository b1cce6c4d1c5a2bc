package app.settings

import app.profile.rows.TextQuestion
import app.user.UserProfile
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The save of the notification settings table ([PreferenceViewModel.saveChanges]), run in the app's global scope on
 * the main thread: each channel switch the user changed is stored among the user's preferences under the channel's
 * id (as UserProfile.hasNotificationEnabledForChannelId reads it), and the profile is stored through the user
 * repository. Nothing is stored when no switch changed.
 */
class SaveChangesCoroutine(
    private val user: UserProfile,
    private val table: PreferenceViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val changed = table.allItems.orEmpty().filterIsInstance<TextQuestion>().filter { it.dirty && it.text != null }
        if (changed.isEmpty()) {
            return
        }
        for (row in changed) {
            user.preferences[row.text.tag] = row.invalid.get()
        }
        table.context.getUserManager().save(user)
    }
}
