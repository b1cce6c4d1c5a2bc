package com.renmetix.androidcore

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** The session's reports: the app info and the session's start, page views and end, as the server receives them. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SessionAnalyticsTest : HostedAppTest() {

    @Test
    fun theSessionIsReportedToTheServer() {
        startToTheTab()
        // The start reports the app and device, and uploads the session's start with the device's presence filled in.
        assertTrue(waitFor { server.appInfos().isNotEmpty() })
        assertEquals(listOf("1.3.0", "android-phone", "0123456789abcdef"), server.appInfos()[0].let { listOf(it["app_version"], it["device"], it["idi"]) })
        assertTrue(waitFor { server.inboxMessages().any { it["type"] == "appstart" } })
        assertTrue(server.inboxMessages().first { it["type"] == "appstart" }["online"] is Double)
        // The user closes the app and starts it again: the next start uploads the session's end and the tab's page view.
        controller.pause().stop().destroy()
        launch()
        assertTrue(waitFor { server.inboxMessages().any { it["type"] == "appclose" } })
        assertTrue(server.inboxMessages().any { it["type"] == "page_view" })
    }
}
