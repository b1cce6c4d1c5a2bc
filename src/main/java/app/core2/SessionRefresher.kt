/*
 * Invoking it asks the session's sync engine to connect the notifications socket.
 */
package app.core2

internal class SessionRefresher(
    private val session: MainViewModel,
) {

    suspend operator fun invoke() {
        session.syncEngine.connectNotificationsSocket()
    }
}
