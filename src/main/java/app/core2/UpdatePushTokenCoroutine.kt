package app.core2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The push token update CoreActivity launches in the view model's scope when the messaging service hands it a
 * token other than the one stored: the push manager stores and publishes the new token, and the registration
 * event goes to the analytics (as setTokenJob does).
 */
class UpdatePushTokenCoroutine(
    private val viewModel: MainViewModel,
    private val token: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val manager = viewModel.pushManager
        if (token != manager.storedToken) manager.updateToken(token)
        viewModel.analyticsSync.transact(token.registrationEvent(), false)
    }
}
