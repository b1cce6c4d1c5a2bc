/*
 * Launches a job that sends the token's registration event, with the flag true.
 */
package app.core2

fun MainViewModel.subscribeTokenJob(token: String) =
    launch {
        analyticsSync.transact(
            token.run { registrationEvent() }, true
        )
    }
