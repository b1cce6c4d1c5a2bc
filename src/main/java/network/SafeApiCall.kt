package network

import kotlinx.coroutines.CancellationException

/**
 * Runs an API call and gives its result, or null when the call fails (no connection, an HTTP
 * error, a reply that can't be read). Cancellation is passed on.
 */
suspend fun <T> safeApiCall(call: suspend () -> T?): T? =
    try {
        call()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }
