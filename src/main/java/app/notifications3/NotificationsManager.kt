/*
 * Builds and posts two kinds of system notification: a low-importance download progress
 * notification, and a chat notification for an incoming message. The chat path loads the
 * conversation, its stored messages and the signed-in user from the app components. It turns each
 * sender into a participant object keyed by uid. It then uses a picture style when the message
 * carries an image attachment, and otherwise a style fed with the conversation's messages. Both
 * paths create their channel on Android O and later before posting. Each posts under an id, so a
 * later post with the same id replaces the earlier one.
 */
package app.notifications3

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.core.graphics.drawable.IconCompat
import com.bumptech.glide.c_2
import com.renmetix.androidcore.CoreActivity
import com.renmetix.androidcore.engine.messenger.ReplyMessageBroadcastReceiver
import com.renmetix.androidcore.engine.messenger.json.Message
import app.article.image.SizedUrlModelLoader
import app.inbox.ConversationType
import app.core2.components
import app.json.JsonFactory
import app.json.MapValueReader
import j1.A_2
import j1.B_2
import j1.T_2
import j1.Y_2
import j1.p_2
import j1.t_2
import java.util.Locale

/**
 * Holds only the context; the notificationManager property asks the system for the service on
 * every read.
 */
class NotificationsManager(val context: Context) {

    /** The system's notification manager. */
    val notificationManager: NotificationManager
        get() = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /** The system's notification manager, looked up once, as the file download cancels its notification with it. */
    @JvmField
    val manager: Lazy<NotificationManager> = lazy { notificationManager }

    /**
     * The notification of a download's progress, in the downloads channel (made when missing): its title, summary
     * and progress bar; a tap starts its intent and removes it. It stays while its progress is endless.
     */
    fun buildNotification(info: app.notifications.ArticleProgressInfo): Notification {
        // The same id is used both to create the channel and in the builder, so the notification
        // always lands in the channel made here.
        val channelId = context.getString(com.renmetix.androidcore.R.string.download_notification_channel_id)
        // Calling this on every build is harmless, because creating a channel whose id already
        // exists keeps that channel's user-facing settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    channelId,
                    context.getString(com.renmetix.androidcore.R.string.download_notification_channel_name),
                    NotificationManager.IMPORTANCE_LOW,
                )
            )
        }
        // Progress is out of 100, so a progress of 40 fills 40% of the bar. When infiniteProgress
        // is true the bar is indeterminate and the notification is ongoing, so it can't be swiped
        // away. Updates alert only once unless the info is searchable.
        return androidx.core.app.NotificationCompat.Builder(context, channelId)
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setContentTitle(info.title)
            .setContentText(info.summary)
            .setProgress(100, info.progress, info.infiniteProgress)
            .setOngoing(info.infiniteProgress)
            .setOnlyAlertOnce(!info.searchable)
            .setContentIntent(info.linkNotificationId)
            .setAutoCancel(true)
            .build()
    }

    /** Shows the progress notification, under its id. */
    fun show(info: app.notifications.ArticleProgressInfo) {
        // Because notify reuses progressNotificationId, each later call replaces the shown
        // progress instead of stacking a new notification.
        notificationManager.notify(info.progressNotificationId, buildNotification(info))
    }

    /** Shows the progress notification anew, replacing the one with its id. */
    fun update(info: app.notifications.ArticleProgressInfo) = show(info)

    /** [cancelChatNotifications], as the messenger list calls it when it starts. */
    fun start() = cancelChatNotifications()

    /**
     * Cancels each active notification of this app whose group key is exactly "ChatNotifications",
     * by its id; other notifications are left alone.
     */
    fun cancelChatNotifications() {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notifications = notificationManager.activeNotifications
        // activeNotifications is a snapshot array, so cancelling inside the loop doesn't disturb
        // the iteration.
        for (sbn in notifications.asList().filter { it.notification.group == "ChatNotifications" }) {
            notificationManager.cancel(sbn.id)
        }
    }

    /**
     * Explicit broadcast to the reply receiver with action "reply_action". Either id may be null
     * and is then put as a null extra.
     */
    fun createReplyIntent(
        conversationId: String?,
        senderId: String?,
    ): Intent {
        // FLAG_INCLUDE_STOPPED_PACKAGES lets the broadcast reach the app even while it is in the
        // stopped state.
        return Intent(context, ReplyMessageBroadcastReceiver::class.java).addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
            .setAction("reply_action")
            .putExtra("CONVERSATION_ID", conversationId)
            .putExtra("SENDER_ID", senderId)
    }

    /**
     * Gathers the conversation, its participants and its messages, picks a style, adds a tap
     * intent and an optional inline reply, then posts. Each image load blocks on get() until the
     * image arrives or fails.
     */
    suspend fun showChatNotification(
        message: Message?,
        pushNotificationObjects: Map<String, Any?>?,
        conversationId: String?,
    ) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Because && binds tighter than ||, the null test returns only when all three inputs are
        // null. Disabled notifications return at once as well.
        if (!notificationManager.areNotificationsEnabled() || message == null && pushNotificationObjects == null && conversationId == null) {
            return
        }

        // Any failure while building the notification silently skips it.
        try {
            // The message's own conversation id wins over the argument, so a push with both uses
            // the message's.
            val activeConversationId = message?.conversationId ?: conversationId

            val database = context.components.database
            val conversation = activeConversationId?.let { database.conversationDao().loadConversation(it) }
            // Takes the first attachment whose "type" is "image" and reads its "data.url". A
            // non-null url later switches to the picture style and skips gathering the history
            // messages.
            val imageUrl = message?.attachments
                ?.firstOrNull { MapValueReader.at("type", it).get(String::class.java, true) == "image" }
                ?.let { MapValueReader.at("data.url", it).get(String::class.java, true) }
            // Without a conversation the list is empty, so no names, history or sender lookups
            // follow.
            val messages = conversation?.let { database.articleSyncer().observeUserMessages(it.id) }
                ?: listOf()
            val me = context.components.userProfile.user()

            // Participants collected so far, matched later by the uid stored in d, so each sender
            // is built and its avatar loaded at most once.
            val people = mutableListOf<T_2>()
            // The signed-in user goes in first, so their own messages in the history find a
            // participant. A failed avatar load just leaves the icon null.
            val mePerson = me?.let { user ->
                val icon = if (user.profileImageUrl != null) {
                    try {
                        IconCompat.createWithBitmap(c_2.e(context).f().G(user.profileImageUrl).b().H().get())
                    } catch (e: Throwable) {
                        null
                    }
                } else {
                    null
                }
                T_2().apply {
                    a = user.fullName
                    b = icon
                    c = null
                    d = user.uid
                    e = false
                    f = false
                }
            }
            if (mePerson != null) {
                people += mePerson
            }

            val notificationMessages = mutableListOf<A_2>()
            var conversationName: String? = null
            var conversationImage: String? = null
            var senderName: String? = null
            if (conversation != null) {
                // For a one-to-one chat, the name and picture come from the first stored message
                // whose sender isn't the signed-in user. For example, messages from me and then
                // from B give B's name and picture.
                if (conversation.type != ConversationType.GROUP) {
                    val profiles = messages
                        .mapNotNull { it.senderProfile }
                        .filter { it.uid != me?.uid }
                    conversationName = profiles.firstOrNull()?.fullName
                    conversationImage = profiles.firstOrNull()?.picture
                } else {
                    // Group settings are stored as a JSON string; a null string leaves the name
                    // and image unset.
                    val properties = conversation.properties
                        ?.let { JsonFactory.instance().adapter<Any>(MapValueReader.MAP_TYPE).fromJson(it) as Map<String, Any?>? }
                    if (properties != null) {
                        // Without a "name" key, the name becomes the group's profile names joined
                        // with ", ".
                        conversationName = MapValueReader.at("name", properties).get(String::class.java, false)
                            ?: database.profileDao().getProfilesForCollection(conversation.profileCollectionId)
                                .map { it.fullName }
                                .joinToString()
                        conversationImage = MapValueReader.at("image", properties).get(String::class.java, false)
                    }
                }

                // History is gathered only for the conversation style, which is used when there is
                // no image attachment.
                if (imageUrl == null) {
                    // Walks the stored messages in reverse list order, adding each not-yet-seen
                    // sender once as a participant.
                    for (messageItem in messages.reversed()) {
                        val senderProfile = messageItem.senderProfile
                        if (senderProfile != null && !people.any { it.d == senderProfile.uid }) {
                            val icon = senderProfile.picture?.let { picture ->
                                try {
                                    IconCompat.createWithBitmap(c_2.e(context).f().G(picture).b().H().get())
                                } catch (e: Throwable) {
                                    Log.e("NotificationsManager", "Error loading image for notification")
                                    null
                                }
                            }
                            people += T_2().apply {
                                a = senderProfile.fullName
                                b = icon
                                c = null
                                d = senderProfile.uid
                                e = false
                                f = false
                            }
                        }

                        // A stored message is added only when its sender has a participant and it
                        // has a creation date; others are dropped.
                        val person = people.find { it.d == messageItem.senderProfile?.uid }
                        val cdate = messageItem.message.cdate
                        if (person != null && cdate != null) {
                            notificationMessages += A_2(
                                messageItem.message.message,
                                cdate.time,
                                person,
                            )
                        }
                    }
                }

                // The incoming message is appended only when it isn't already among the stored
                // messages. Otherwise only its stored sender's name is kept for the text line.
                if (message != null) {
                    val existingMessage = messages.find { it.message.id == message.id }
                    if (existingMessage == null) {
                        val senderId = message.senderId
                        var sender: T_2? = null
                        if (senderId != null) {
                            // The sender is looked up in order: known participants, then the
                            // profile table, then the sender map in the push payload's "context".
                            sender = people.find { it.d == message.senderId }
                            if (sender == null) {
                                val profile = database.profileDao().getProfile(senderId)
                                if (profile != null) {
                                    senderName = profile.fullName
                                    val icon = profile.picture?.let { picture ->
                                        try {
                                            IconCompat.createWithBitmap(c_2.e(context).f().G(picture).b().H().get())
                                        } catch (e: Throwable) {
                                            null
                                        }
                                    }
                                    sender = T_2().apply {
                                        a = profile.fullName
                                        b = icon
                                        c = null
                                        d = profile.uid
                                        e = false
                                        f = false
                                    }
                                }
                                if (sender == null) {
                                    // Fall back to the sender details sent along with the push payload
                                    val pushContext = pushNotificationObjects
                                        ?.let { MapValueReader.at("context", it).get(Map::class.java, true) }
                                    val pushSender = pushContext
                                        ?.let { MapValueReader.at("sender", it).get(Map::class.java, true) }
                                    if (pushSender != null) {
                                        // Joins whichever of first and last name exist with a
                                        // space. For example, only a first name "X" gives "X", and
                                        // neither gives an empty string.
                                        val name = listOfNotNull(
                                            MapValueReader.at("firstName", pushSender).get(String::class.java, true),
                                            MapValueReader.at("lastName", pushSender).get(String::class.java, true),
                                        ).joinToString(" ")
                                        senderName = name
                                        sender = T_2().apply {
                                            a = name
                                            b = null
                                            c = null
                                            // This participant has no uid, so later lookups by uid
                                            // never match it.
                                            d = null
                                            e = false
                                            f = false
                                        }
                                    }
                                }
                            }
                        }
                        // The message is added even when no sender was found, in which case sender
                        // is null here.
                        notificationMessages += A_2(message.message, message.date.time, sender)
                    } else {
                        senderName = existingMessage.senderProfile?.fullName
                    }
                }
            }

            // Any failure loading the attachment gives null, and the notification falls back to
            // the conversation style.
            val image = imageUrl?.let { url ->
                runCatching {
                    c_2.e(context).f().k(1024, 1024)
                        .G(url)
                        .p(SizedUrlModelLoader.SKIP_PROXY, true)
                        .H().get()
                }.getOrNull()
            }
            // With an image the style holds just the bitmap. Otherwise it is built around the
            // signed-in user when known, titled with the conversation name, flagged as group or
            // not, and given every collected message in order.
            val defaultNotificationStyle = image?.let {
                p_2().apply {
                    p = IconCompat.createWithBitmap(it)
                }
            } ?: (if (mePerson != null) B_2(mePerson) else B_2()).apply {
                l1(conversationName)
                t = conversation?.type == ConversationType.GROUP
                for (notificationMessage in notificationMessages) {
                    k1(notificationMessage)
                }
            }.also {
                it.P0()
            }
            val notificationIntent = Intent(context, CoreActivity::class.java)
            // NEW_TASK is needed to start an activity from a non-activity context; CLEAR_TOP
            // brings an existing CoreActivity forward.
            notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            notificationIntent.putExtra("pushNotificationTag", "chat")
            notificationIntent.putExtra("CONVERSATION_ID", activeConversationId)
            // The request code is the conversation id as an Int, or 0 without one, so each
            // conversation keeps its own PendingIntent. FLAG_UPDATE_CURRENT refreshes its extras.
            // An id that doesn't parse as an Int throws, and the outer catch then skips the
            // notification.
            val pendingIntent = PendingIntent.getActivity(context,
                activeConversationId?.toInt() ?: 0,
                notificationIntent,
                (PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
            // The same channel id is created further down, inside the builder block, before build.
            val channelId = context.getString(2131820789)
            val alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationBuilder = t_2(context, channelId)
                .run {
                    h(alarmSound)
                    x.icon = 2131165470
                    e()
                    u = 0
                    f()
                    t = context.resources.getColor(2131034170, context.theme)
                    i(defaultNotificationStyle)
                    d(true)
                    g = pendingIntent

                    // A failed conversation picture is only logged; the notification is still
                    // posted without it.
                    conversationImage?.let {
                        try {
                            val request = c_2.e(context).f().G(it)
                            // The extra b() step on the request is applied only for personal
                            // conversations.
                            if (conversation?.type == ConversationType.PERSONAL) {
                                request.b()
                            }
                            g(request.H().get())
                        } catch (error: Throwable) {
                            Log.e("NotificationsManager", "Error loading image for notification")
                        }
                    }

                    // For the picture style, the title and text are set here. In a group with a
                    // known sender the text reads "sender: message", for example "B: hi".
                    if (image != null) {
                        conversationName?.let { e = t_2.c(it) }
                        if (conversationImage == null) {
                            g(image)
                        }
                        f = if (conversation?.type == ConversationType.GROUP && senderName != null) {
                            t_2.c(buildString {
                                append(senderName)
                                append(": ")
                                append(message?.message ?: "")
                            })
                        } else {
                            t_2.c(message?.message ?: "")
                        }
                    }

                    // The reply action is offered only when the user is signed in and the
                    // conversation allows posting.
                    if (me?.uid != null && conversation?.canPost == true) {
                        val keyTextReply = "key_text_reply"
                        val bundle = Bundle()
                        val label: CharSequence = context.getString(2131820862).uppercase(Locale.getDefault())
                        val remoteInput = Y_2(
                            keyTextReply,
                            label,
                            true,
                            bundle,
                            HashSet<String>()
                        )
                        val replyIntent = createReplyIntent(activeConversationId, me.uid)
                        // FLAG_MUTABLE is needed so the system can write the typed reply into the
                        // intent. It uses the same request code scheme as the tap intent.
                        val replyPendingIntent = PendingIntent.getBroadcast(
                            context.applicationContext, activeConversationId?.toInt() ?: 0, replyIntent,
                            (PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                        )
                        val action = j1.k(
                            context.getString(2131820862).uppercase(Locale.getDefault()), replyPendingIntent
                        )
                        action.a(remoteInput)
                        a(
                            action.c()
                        )
                    }

                    // High importance, a badge, and private lockscreen visibility, which hides the
                    // content on a secure lockscreen.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val priority = NotificationManager.IMPORTANCE_HIGH
                        val notificationChannel = NotificationChannel(channelId, context.getString(2131820790), priority).apply {
                            setShowBadge(true)
                            lockscreenVisibility = Notification.VISIBILITY_PRIVATE
                        }
                        notificationManager.createNotificationChannel(notificationChannel)
                    }
                    b()
                }

            // The conversation id as an Int is the notification id, so a new message replaces that
            // conversation's earlier notification. Without a conversation id, the id is the
            // message id's hash, or 0.
            val notificationId = activeConversationId?.toInt() ?: (message?.id?.hashCode() ?: 0)
            notificationManager.notify(notificationId, notificationBuilder)
        } catch (e: Throwable) {
        }
    }

}
