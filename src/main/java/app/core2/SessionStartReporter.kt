/*
 * Sends an app-start analytics event with time, timezone offset and device details, then may start
 * a refresh job; the event is sent whether or not a refresh follows.
 */
package app.core2

import android.os.Build
import app.analytics.AnalyticsEventData
import json.toJsonString
import java.util.Date
import java.util.TimeZone

internal class SessionStartReporter(
    private val screenWidth: Int,
    private val screenHeight: Int,
    private val session: MainViewModel,
) {

    suspend operator fun invoke() {
        // tz is the negated offset in minutes, so at UTC+2 the offset of 7,200,000 ms gives 120
        // and then -120.
        session.analyticsSync.transact(
            AnalyticsEventData(
                mapOf(
                    "cdate" to System.currentTimeMillis(),
                    "tz" to (TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000) * -1,
                    "deployType" to "production",
                    "msgtype" to "event",
                    "online" to "{online}",
                    "type" to "appstart",
                    "extra" to mapOf(
                        "device" to mapOf(
                            "screenWidth" to screenWidth,
                            "screenHeight" to screenHeight,
                            "model" to Build.MODEL,
                            "os" to "android ${Build.VERSION.RELEASE}",
                        ),
                    ),
                ).toJsonString(),
                0L
            ),
            false
        )
        // Without a pendingId nothing more is done; otherwise it is read as epoch milliseconds.
        val lastStart = session.pendingId ?: return
        // Refresh only when more than 15 minutes have passed
        if (Date().time - lastStart <= 900000) {
            return
        }
        // Any exception from startRefreshJob is caught and discarded.
        runCatching { session.startRefreshJob() }
    }
}
