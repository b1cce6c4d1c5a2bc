/*
 * Launches a job that stores a changed push token, then sends its registration event whether or
 * not the token changed.
 */
package app.core2

fun MainViewModel.setTokenJob(token: String) =
    launch {
        val manager = pushManager
        if (token != manager.storedToken)
            manager.updateToken(token)
        analyticsSync.transact(
            token.run { registrationEvent() }, false
        )
    }
