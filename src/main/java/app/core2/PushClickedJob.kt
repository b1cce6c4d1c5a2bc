/*
 * Launches a job that reports a clicked push message as a push_clicked analytics event, ignoring
 * any failure.
 */
package app.core2

import app.analytics.AnalyticsEvents.buildEvent
import com.google.firebase.messaging.RemoteMessage

private fun MainViewModel.pushClickedJob(remoteMessage: RemoteMessage) =
    launch {
        try {
            // The msg field holds the message id, or 1 when it has none; the event is sent with
            // the flag false.
            analyticsSync.transact(
                buildEvent(
                    """
      "type": "push_clicked",
       "msg": "${
                        remoteMessage.messageId ?: 1
                    }"
    """.trimIndent(), "event"
            ), false)
        }
        catch (e: Throwable) {
            // failures are ignored
        }
    }
