/*
 * Receives push messages and routes each one by its "tag" data field. For "chat", the JSON string
 * in "data" is decoded, its "chatData" map is pulled out and saved by saveChatNotification on a
 * background coroutine. For "notificationcenter" messages that carry "message", the code either
 * builds a NotificationCenterHandler from coreComponent's dependencies and calls
 * deliverNotification when the application reports ready, or calls runNotificationCenterSync
 * otherwise. Any other message with a non-null "message" is shown at once as a system notification
 * that opens CoreActivity. New push tokens go to pushTokenStore only when they differ from the
 * stored one.
 */
package com.renmetix.androidcore.engine.notifications.fcm

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import app.remoteconfig.ValueLookup as PermanentSession
import channels.NotificationChannels
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.renmetix.androidcore.CoreActivity
import com.renmetix.androidcore.CoreApplication
import com.renmetix.androidcore.R
import app.notifications2.NotificationRepository as NotificationCenterHandler
import app.core2.components as coreComponent
import json.JsonMaps
import json.MoshiProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import ui.await.LookupFactory as Sessions
import store.PushTokenStore
import store.Scopes
import tokens.save
import app.timeline.ArticleRepository as GetUserConfigUseCase
import java.util.concurrent.atomic.AtomicInteger
import kotlin.random.Random

class CoreFirebaseMessagingService : FirebaseMessagingService() {

    companion object {
        /**
         * Each shown notification takes the next id, so it never replaces an earlier one. The
         * counter is shared by all service instances and keeps counting when the service is
         * recreated.
         */
        private val notificationIdCounter = AtomicInteger(0)
    }

    /**
     * Each service instance has its own store; onNewToken both reads the current token from it and
     * writes new tokens to it.
     */
    val pushTokenStore = PushTokenStore()

    /**
     * Called once per incoming message; the chat and notification-center branches only launch
     * coroutines, so this method returns before their work finishes.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        if (message.data.containsKey("tag") && message.data["tag"] == "chat") {
            // check if message has data
            if (message.data.containsKey("data")) {
                message.data["data"]?.let {
                    // Decodes the "data" string into a map; a JSON null gives null, and then
                    // nothing is saved. Moshi throws on malformed JSON, and nothing in this method
                    // catches it.
                    val decodedData = MoshiProvider.get().adapter<Map<String, Any>>(JsonMaps.mapType).fromJson(it)
                    decodedData?.let {
                        // If the converted "chatData" value is null, the let block is skipped and
                        // nothing is saved.
                        val chatData = JsonMaps.field("chatData", it, nullableFields = true)
                        (chatData.convert(Map::class.java, strict = true) as Map<*, *>?)?.let { chatDataMap ->
                            CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
                                saveChatNotification(this@CoreFirebaseMessagingService, chatDataMap)
                            }
                        }
                    }
                }
            }
        } else if (message.data.containsKey("tag") && message.data["tag"] == "notificationcenter") {
            val notification = message
            when {
                notification.data.containsKey("message") -> {
                    when {
                        // Readiness comes from the CoreApplication flag. When it is false, no
                        // session or handler is built; the message is left to the sync path
                        // instead.
                        isAppReady() -> {
                            // A fresh session is built for each message. It must exist first,
                            // because userConfig and the handler both take it.
                            val session: PermanentSession = Sessions.create(
                                coreComponent.simpleSession,
                                coreComponent.sessionTokenStore,
                                coreComponent.paramsInjector
                            )
                            val component = coreComponent
                            val userConfig = GetUserConfigUseCase(
                                component.notificationCenterUserUseCase,
                                session,
                                component.coreDatabase,
                                component.syncUserUseCase,
                                component.pushTokenRepository,
                                component.appInfoStore
                            )
                            // The handler shares the same session and database as userConfig, and
                            // uses the application context rather than the service.
                            val notificationCenterHandler = NotificationCenterHandler(
                                session,
                                component.coreDatabase,
                                userConfig,
                                component.notificationRepository,
                                applicationContext
                            )
                            // GlobalScope runs on the default dispatcher and is never cancelled,
                            // so delivery is not stopped if the service is destroyed.
                            GlobalScope.launch {
                                deliverNotification(
                                    notificationCenterHandler,
                                    context = this@CoreFirebaseMessagingService,
                                    message = notification
                                )
                            }
                        }

                        else -> {
                            // When the app is not ready, the sync object is taken from
                            // coreComponent and the work runs in the scope that Scopes gives for
                            // it.
                            val notificationCenterSync = coreComponent.notificationCenterSync
                            // The launch passes that scope's own coroutineContext, so the job runs
                            // with the same context as the scope itself.
                            Scopes.scopeOf(notificationCenterSync).launch(Scopes.scopeOf(notificationCenterSync).coroutineContext) {
                                runNotificationCenterSync(notificationCenterSync)
                            }
                        }
                    }
                }
            }
        } else {
            val notification = message
            when {
                notification.data.containsKey("message") && notification.data["message"] != null -> {
                    val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                    // When the user has turned notifications off, the method returns before any
                    // intent, builder or channel is created.
                    if (!notificationManager.areNotificationsEnabled()) {
                        return
                    }
                    // This local shadows the RemoteMessage parameter; from here on, message is the
                    // text body.
                    val message = notification.data["message"]
                    val title = notification.data["title"]
                    val intent = Intent(this, CoreActivity::class.java).apply {
                        // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a service
                        // context. CLEAR_TOP reuses an existing CoreActivity and clears the
                        // activities above it.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        putExtra("pushNotificationTag", "default")
                        // The whole RemoteMessage is attached, so CoreActivity gets every data
                        // field along with the "default" tag.
                        putExtra("pushNotificationPayload", notification)
                    }
                    // The random request code lies in 0 until Int.MAX_VALUE, so each notification
                    // normally gets its own PendingIntent. With a shared code, FLAG_UPDATE_CURRENT
                    // would overwrite the extras of an earlier notification. FLAG_IMMUTABLE is
                    // required on Android 12 and later.
                    val pendingIntent: PendingIntent = PendingIntent.getActivity(
                        this,
                        Random.nextInt(Int.MAX_VALUE),
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                    // The same channel id is used for the builder and for the channel that is
                    // created below, so the notification lands in that channel.
                    val channelId = getString(R.string.default_notification_channel_id)
                    val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                    val notificationBuilder = NotificationCompat.Builder(this, channelId)
                                        .apply { setSmallIcon(R.drawable.ic_notification) }
                                        .apply { setContentTitle(title) }
                                        .apply { setContentText(message) }
                                        .apply { setStyle(NotificationCompat.BigTextStyle().bigText(message)) }
                                        .apply { setAutoCancel(true) }
                                        .apply { setSound(defaultSoundUri) }
                                        .apply { setContentIntent(pendingIntent) }
                    // Notification channels exist only from API 26. Creating a channel whose id
                    // already exists is allowed, so this runs on every message.
                    if (Build.VERSION.SDK_INT >= 26) {
                        val channelName = getApplicationContext().getString(R.string.default_notification_channel_name)
                        // prepare is called before create, and configure is applied to the new
                        // channel before it is registered.
                        NotificationChannels.prepare()
                        val channel = NotificationChannels.create(channelId, channelName).apply {
                            NotificationChannels.configure(this)
                        }
                        notificationManager.createNotificationChannel(channel)
                    }
                    // Ids run 0, 1, 2, … for the life of the process.
                    notificationManager.notify(notificationIdCounter.getAndIncrement(), notificationBuilder.run { notificationBuilder.build() })
                }
            }
        }
    }

    override fun onNewToken(newToken: String) {
        if (newToken != pushTokenStore.currentToken()) {
            pushTokenStore.save(newToken)
        }
    }

    /**
     * The cast throws ClassCastException if the application class is not CoreApplication.
     */
    fun isAppReady(): Boolean {
        val application = application as CoreApplication
        return application.isAppReady
    }
}
