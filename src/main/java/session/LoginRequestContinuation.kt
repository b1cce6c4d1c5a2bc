/*
 * Wraps the callback-based login request in a suspend call that resumes with the Boolean given to
 * onResult. It normally enqueues a LoginRequestCallback; if that throws, a failure handler holding
 * the same callback goes to channels.results and a fallback request to channels.requests.
 */
package session

import app.modules.LinkDao
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal suspend fun LinkDao.requestLogin(
    email: String,
    promptForCustomerCode: Boolean
) : Boolean {
    // The caller stays suspended until onResult runs; a second call would throw
    // IllegalStateException, because a continuation resumes only once.
    return suspendCoroutine { cont ->
        val onResult = { result: Boolean -> cont.resume(result) }
        try {
            requestQueue.enqueue(LoginRequestCallback(
                this,
                email,
                promptForCustomerCode,
                onResult
            ))
        } catch (ex : Throwable) {
            // Queueing failed: hand the result callback and the request over to the channels instead.
            val jwtClaim = LoginFailureHandler(onResult)
            channels.results.post(jwtClaim)
            channels.requests.post(LoginFallbackRequest(
                email,
                this,
                promptForCustomerCode,
                null
            ))
        }
    }
}
