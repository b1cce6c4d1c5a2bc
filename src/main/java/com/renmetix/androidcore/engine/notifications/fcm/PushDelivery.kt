package com.renmetix.androidcore.engine.notifications.fcm

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import app.analytics.AppController
import app.analytics.DatabaseRepository
import app.channelsource.sync.ChannelSourceSync
import app.core2.MainViewModel
import app.core2.ScreenDependencies
import app.core2.components
import app.dispatch2.TaggedDispatcher
import app.json.JsonFactory
import app.notifications2.NotificationRepository
import app.notifications3.NotificationsManager
import app.remoteconfig.RemoteConfigClient
import app.sync2.handleIncomingMessage
import app.user.UserRepository
import channels.NotificationChannels
import com.google.firebase.messaging.RemoteMessage
import com.renmetix.androidcore.CoreActivity
import com.renmetix.androidcore.R
import com.renmetix.androidcore.engine.database.CoreDatabase
import com.renmetix.androidcore.engine.messenger.json.Message
import holders.AppHolder
import kotlin.random.Random

/*
 * What the push service reads from the app's graph (ScreenDependencies), under the names the
 * service gives them, and the work it hands a push to.
 */

/** The session and auth token state the API clients send with each request. */
val ScreenDependencies.simpleSession: TaggedDispatcher get() = analytics

/** The sign-in state the API clients refresh the token through. */
val ScreenDependencies.sessionTokenStore get() = auth

/** Adds the device and app parameters to each API request. */
val ScreenDependencies.paramsInjector: RemoteConfigClient get() = imageCache

/** The app preferences (server addresses, account) the notification center's repository reads. */
val ScreenDependencies.notificationCenterUserUseCase: AppController get() = preferences

val ScreenDependencies.coreDatabase: CoreDatabase get() = database

/** The remote config holder the article repository reads its addresses from. */
val ScreenDependencies.syncUserUseCase: AppHolder get() = cache

/** The channel sources the article repository stores its articles under. */
val ScreenDependencies.pushTokenRepository: ChannelSourceSync get() = taxonomy

/** The signed-in user's profile. */
val ScreenDependencies.appInfoStore: UserRepository get() = settings

/** The analytics writer the notification center records its reads through. */
val ScreenDependencies.notificationRepository: DatabaseRepository get() = sharedUi

/** The app's view model, which keeps the notification center in sync. */
val ScreenDependencies.notificationCenterSync: MainViewModel get() = router

/**
 * Stores the chat message a "chat" push carries in [chatData] as the messenger sends it, then shows
 * the conversation's chat notification.
 */
suspend fun saveChatNotification(context: Context, chatData: Map<*, *>) {
    val message = JsonFactory.instance().adapter(Message::class.java).fromJsonValue(chatData) ?: return
    context.components.router.conversationSyncManager.handleIncomingMessage(message)
    @Suppress("UNCHECKED_CAST")
    NotificationsManager(context).showChatNotification(message, chatData as Map<String, Any?>, message.conversationId)
}

/**
 * Delivers a "notificationcenter" push while the app runs: the notification center is synced
 * through [handler], which stores the new item, and the push's "message" (under its "title") is
 * shown. A tap opens CoreActivity with the tag "notificationcenter", the item's "url" and "id" as
 * contentNotificationUrl and externalNotificationId, which MainViewModel.onNewIntent reads (the
 * "id" key is this tree's choice).
 */
suspend fun deliverNotification(handler: NotificationRepository, context: Context, message: RemoteMessage) {
    handler.refreshNotifications(false)
    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    if (!notificationManager.areNotificationsEnabled()) {
        return
    }
    val text = message.data["message"]
    val intent = Intent(context, CoreActivity::class.java).apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        putExtra("pushNotificationTag", "notificationcenter")
        message.data["url"]?.let { putExtra("contentNotificationUrl", it) }
        message.data["id"]?.toLongOrNull()?.let { putExtra("externalNotificationId", it) }
    }
    val pendingIntent = PendingIntent.getActivity(
        context,
        Random.nextInt(Int.MAX_VALUE),
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
    val channelId = context.getString(R.string.default_notification_channel_id)
    if (Build.VERSION.SDK_INT >= 26) {
        NotificationChannels.prepare()
        val channel = NotificationChannels.create(channelId, context.getString(R.string.default_notification_channel_name))
        NotificationChannels.configure(channel)
        notificationManager.createNotificationChannel(channel)
    }
    val notification = NotificationCompat.Builder(context, channelId)
        .setSmallIcon(R.drawable.ic_notification)
        .setContentTitle(message.data["title"])
        .setContentText(text)
        .setStyle(NotificationCompat.BigTextStyle().bigText(text))
        .setAutoCancel(true)
        .setContentIntent(pendingIntent)
        .build()
    notificationManager.notify(Random.nextInt(Int.MAX_VALUE), notification)
}

/** Syncs the notification center of the app's view model while the app's screens are not up. */
suspend fun runNotificationCenterSync(sync: MainViewModel) {
    sync.inboxRepository.refresh()
}
