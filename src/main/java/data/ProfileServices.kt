package data

import app.channel.Config
import app.core2.MainViewModel
import app.remoteconfig.ConditionEvaluator
import app.user.UserProfile

/**
 * The services of the signed-in profile that a wizard is built with: the app's view model, the config the profile
 * was loaded with, and the evaluator of that config's conditions.
 */
class ProfileServices(val container: MainViewModel, val profile: Config, val evaluator: ConditionEvaluator) {
    /** The signed-in user, or null when no one is signed in. */
    val currentUser: UserProfile?
        get() = container.authStore.currentUser()
}
