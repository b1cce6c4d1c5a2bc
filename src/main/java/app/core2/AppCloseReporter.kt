/*
 * Reports an app-close analytics event carrying the milliseconds elapsed since lastStartDate, then
 * clears lastRefreshDate.
 */
package app.core2

import app.analytics.AnalyticsEvents
import java.util.Date

internal class AppCloseReporter(
    private val session: MainViewModel,
    private val lastStartDate: Date,
) {

    suspend operator fun invoke() {
        // The elapsed time is templated unquoted into the JSON fragment, so it stays a number.
        session.analyticsSync.transact(
            AnalyticsEvents.buildEvent(
                """
      "type": "appclose",
       "msg": ${System.currentTimeMillis() - lastStartDate.time}
    """.trimIndent(),
                "event"
            ), false
        )
        session.lastRefreshDate = null
    }
}
