package session

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The refresh that the API client's AuthHeaderInterceptor runs (blocking) after a request was rejected as expired:
 * true when [state] stored a new access token, so the request can be sent once more. [completion] is the
 * continuation slot of the compiled lambda the interceptor creates it as; the coroutine runner hands its own.
 */
class RefreshContinuation(
    private val state: RefreshState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean = state.refresh()
}
