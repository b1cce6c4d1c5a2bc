package inbox

import android.content.Context
import app.analytics.AnalyticsEvents
import app.analytics.AppController
import app.channelsource.sync.MediaLoader
import app.core2.ServiceProvider
import app.core2.components
import app.inbox.Notification2
import app.notifications2.NotificationRepository
import app.remoteconfig.ValueLookup
import com.google.firebase.messaging.RemoteMessage
import com.renmetix.androidcore.engine.analytics.InboxUpdate

/**
 * MainViewModel's inbox: the services of the analytics event batches' upload (InboxUploader, POST inbox.py) and the notification center's side
 * of a tapped push (the item it names marked read, a sync, the tap itself recorded). CoreApplication builds it over
 * the preferences repository and the API client (MainViewModel.inboxRepository), and over the application context
 * alone (MainViewModel.notificationRepository), where the two come from the app's components when first used.
 */
class InboxRepository private constructor(
    private val context: Context,
    preferences: AppController?,
    api: ValueLookup?,
) {

    constructor(context: Context) : this(context, null, null)

    constructor(preferences: AppController, api: ValueLookup, context: Context) : this(context, preferences, api)

    /** The preferences repository, whose config holds the server addresses. */
    private val appPreferences by lazy { preferences ?: context.components.preferences }

    /** The API service of the upload, kept per base URL. */
    private val services by lazy { MediaLoader(api ?: context.components.network) }

    /** The notification center, which MainViewModel's ServiceProvider (case 1) builds; its screen syncs through it too. */
    val notificationCenter by lazy { ServiceProvider(context.components.router, 1).invoke() as NotificationRepository }

    /** The preferences repository, as the upload (InboxUploader) reads the server address from it. */
    fun appController(): AppController = appPreferences

    /** The API services' cache, as the upload (InboxUploader) sends through it. */
    fun mediaLoader(): MediaLoader = services

    /** Records the tap on a push as a "push_clicked" event with the push's message id (1 when it has none). */
    suspend fun onPushReceived(message: RemoteMessage) {
        val event = AnalyticsEvents.buildEvent(
            """
      "type": "push_clicked",
       "msg": "${message.messageId ?: 1}"
    """.trimIndent(), "event"
        )
        context.components.sharedUi.transact(event, false)
    }

    /** Marks the notification center item of that id read, if it is stored and still unread. */
    suspend fun markAsRead(externalId: Long) {
        @Suppress("UNCHECKED_CAST")
        val unread = context.components.database.notificationDao.getUnreadNotifications(listOf(externalId)) as List<Notification2>
        notificationCenter.saveNotifications(unread)
    }

    /** Syncs the notification center with the server, whatever sync token it last saw. */
    suspend fun refresh() {
        notificationCenter.refreshNotifications(true)
    }
}
