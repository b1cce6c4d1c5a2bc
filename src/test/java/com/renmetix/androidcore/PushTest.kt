package com.renmetix.androidcore

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import app.core2.AppUtils
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.renmetix.androidcore.engine.notifications.fcm.CoreFirebaseMessagingService
import java.time.Instant
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/** Pushes as Google Play services delivers them (the message intent to the app's messaging service), and new tokens. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PushTest : HostedAppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun notifications(): List<Notification> = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /** Sends the push [data] as Google Play services does (each under its own message id, as Firebase drops repeats). */
    private fun push(vararg data: Pair<String, String>) {
        val intent = Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName)
            .addFlags(Intent.FLAG_RECEIVER_FOREGROUND).putExtra("google.message_id", UUID.randomUUID().toString()).putExtra("from", "123")
        data.forEach { (key, value) -> intent.putExtra(key, value) }
        app.sendBroadcast(intent)
        runTheMessagingService()
    }

    /** Runs the app's messaging service, which Firebase has asked the system to start, once for each start asked. */
    private fun runTheMessagingService() {
        assertTrue(waitFor { shadowOf(app).peekNextStartedService() != null })
        while (shadowOf(app).peekNextStartedService() != null) {
            Robolectric.buildService(CoreFirebaseMessagingService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        }
    }

    @Test
    fun aPushIsShownAndItsTapOpensItsUrl() {
        startToTheTab()
        push("tag" to "default", "title" to "News", "message" to "A new article", "url" to "https://example.org/article")
        assertTrue(waitFor { notifications().isNotEmpty() })
        assertEquals("A new article", shadowOf(notifications()[0]).contentText)
        // A second push shows beside the first, not in its place.
        push("tag" to "default", "title" to "News", "message" to "Another article")
        assertTrue(waitFor { notifications().map { shadowOf(it).contentText.toString() }.containsAll(listOf("A new article", "Another article")) })
        // The user taps it: CoreActivity gets the push and opens its url.
        controller.newIntent(shadowOf(notifications()[0].contentIntent).savedIntent)
        assertTrue(waitFor { shadowOf(app).peekNextStartedActivity()?.dataString == "https://example.org/article" })
    }

    @Test
    fun aNotificationCenterPushBringsItsItemWhichItsTapMarksRead() {
        server.addNotification(mapOf("id" to 504, "type" to "channel", "cdate" to Instant.now().toString(), "channelId" to 1))
        startToTheTab()
        val unread = { runBlocking { AppUtils.getComponents(app).database.notificationDao.getUnreadNotifications(listOf(504L)) as List<*> } }
        push("tag" to "notificationcenter", "title" to "Notification center", "message" to "A new notification", "id" to "504")
        // The center is synced with the server, and the push is shown.
        assertTrue(waitFor { notifications().isNotEmpty() })
        assertEquals(1, unread().size)
        controller.newIntent(shadowOf(notifications()[0].contentIntent).savedIntent)
        assertTrue(waitFor { unread().isEmpty() })
    }

    @Test
    fun aNewTokenIsRegisteredWithTheServer() {
        startToTheTab()
        // The token an earlier start stored; Firebase then hands the messaging service a new one, as it does on a refresh.
        AppUtils.getComponents(app).workQueue.registerToken("token-1")
        FcmBroadcastProcessor(app).process(Intent("com.google.firebase.messaging.NEW_TOKEN")
            .addFlags(Intent.FLAG_RECEIVER_FOREGROUND).putExtra("token", "token-2"))
        runTheMessagingService()
        assertTrue(waitFor { AppUtils.getComponents(app).workQueue.storedToken == "token-2" })
        // Its registration travels with the analytics events the next start uploads.
        controller.pause().stop().destroy()
        launch()
        assertTrue(waitFor { server.pushTokens() == listOf("token-2") })
    }

    @Test
    fun withAPushPendingTheAppAsksForTheNotificationPermission() {
        // An earlier run left a push pending; this phone (Android 15) hasn't granted notifications yet.
        AppUtils.getComponents(app).workQueue.setPendingPush("m1")
        startToTheTab()
        // The app explains why, and on OK asks the system for the permission.
        assertTrue(waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(waitFor { shadowOf(activity).lastRequestedPermission?.requestedPermissions?.toList() == listOf(Manifest.permission.POST_NOTIFICATIONS) })
    }
}
