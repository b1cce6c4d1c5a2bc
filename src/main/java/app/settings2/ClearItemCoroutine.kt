package app.settings2

import app.debug.resetCompletedWizards
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The reset button of a wizard row ([NavigationItem], DispatchLambda case 18), run on the IO dispatcher: the wizards
 * the current user completed are forgotten, so they count as new again, and the profile is stored. Nothing happens
 * when no user is signed in.
 */
class ClearItemCoroutine(
    private val item: NavigationItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val services = item.services
        val user = services.getCurrentUser() ?: return
        user.resetCompletedWizards(services.getSession())
        services.getUserManager().save(user)
    }
}
