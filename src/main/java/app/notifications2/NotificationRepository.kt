/*
 * Keeps the local notification table in step with a remote notification center and passes chosen
 * notification rows to analytics.insertNotifications. refreshNotifications runs under a mutex. It
 * fetches the remote data, and when forced or when the sync token has changed, it reconciles the
 * local rows, asks the server to clear them, and then requests any articles that notifications
 * point to but that are not stored locally. Each process method queries one subset of unread rows
 * and hands it to saveNotifications. lastSyncToken is in-memory state shared across refresh calls.
 */
package app.notifications2

import android.content.Context
import androidx.room.withTransaction
import app.analytics.DatabaseRepository
import app.channelsource.sync.MediaLoader
import app.core2.AppUtils
import app.inbox.Notification2
import app.remoteconfig.ValueLookup
import app.timeline.ArticleRepository
import com.renmetix.androidcore.engine.database.CoreDatabase
import com.renmetix.androidcore.engine.notifications.content.json.ContentNotification
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class NotificationRepository(
    remoteConfig: ValueLookup,
    private val database: CoreDatabase,
    private val channelSubscriptions: ArticleRepository,
    private val analytics: DatabaseRepository,
    private val context: Context,
) {
    /**
     * The DAO is read from database only on first access of notificationDao, and that instance is
     * reused afterwards.
     */
    private val daoLazy = lazy { database.notificationDao }
    val notificationDao get() = daoLazy.value
    private val serviceRegistry = MediaLoader(remoteConfig)

    /**
     * Holds the token of the last applied response. If the server sends a null token while this is
     * still null, they compare equal and nothing is synced unless includeRead is set.
     */
    var lastSyncToken: String? = null
    /**
     * Kotlin's Mutex is not reentrant, so code inside withSyncLock must not call withSyncLock
     * again, or it suspends forever.
     */
    private val syncMutex = Mutex()

    private suspend fun withSyncLock(operation: suspend () -> Unit) {
        syncMutex.withLock { operation() }
    }

    suspend fun processUnreadNotifications() {
        val unreadNotifications = notificationDao.getAllUnreadNotifications()
        saveNotifications(unreadNotifications)
    }

    suspend fun processArticleNotifications(articleId: Long) {
        val articleNotifications = notificationDao.getUnreadArticleNotifications(articleId)
        saveNotifications(articleNotifications)
    }

    suspend fun processCommentNotifications(articleId: Long) {
        val commentNotifications = notificationDao.getUnreadCommentNotifications(articleId)
        saveNotifications(commentNotifications)
    }

    suspend fun processChannelNotifications(channelId: Long) {
        val channelNotifications = notificationDao.getUnreadChannelNotifications(channelId)
        saveNotifications(channelNotifications)
    }

    suspend fun saveNotifications(notifications: List<Notification2>) {
        // Moves the insert off the caller's dispatcher onto Dispatchers.IO.
        withContext(Dispatchers.IO) {
            analytics.insertNotifications(notifications)
        }
    }

    suspend fun removeNotifications(notifications: List<Notification2>) {
        // Looks up which of the given ids are still unread, and only those rows are passed on.
        val unreadNotifications = database.notificationDao.getUnreadNotifications(notifications.map { it.id }) as List<Notification2>
        saveNotifications(unreadNotifications)
    }

    suspend fun refreshNotifications(includeRead: Boolean) = withSyncLock {
        // Get the notification center data
        val baseUrl = AppUtils.getInstance(context).config.current().api.baseUrl!!
        val data = serviceRegistry.create(NotificationApi::class.java, baseUrl).fetchNotifications()
        // Example: if the stored token is "a", the response token is "a" and includeRead is false,
        // the sync and the remote clear are skipped, but missing articles are still fetched.
        if (includeRead || data.lastSyncToken != lastSyncToken) {
            lastSyncToken = data.lastSyncToken
            syncNotifications(data.notifications)
            // Runs only after the local sync succeeds, so a failed sync leaves the server's
            // notifications in place.
            clearRemoteNotifications()
        }

        fetchMissingArticles()
    }

    private suspend fun clearRemoteNotifications() {
        try {
            val baseUrl = AppUtils.getInstance(context).config.current().api.baseUrl!!
            val api = serviceRegistry.create(NotificationApi::class.java, baseUrl)
            api.clearNotifications()
        } catch (e: Throwable) {
            // Errors are ignored
        }
    }

    private suspend fun fetchMissingArticles() {
        val channelsToSync = mutableMapOf<Long, MutableList<Long>>()

        // Notifications pointing to an article that is not stored locally
        val orphaned = notificationDao.getNotificationsWithArticle().filter {
            // Assumes each row returned here has an articleId, because a null would throw.
            !database.articleDao.articleExists(it.articleId!!)
        }

        // Collect the distinct channels of each missing article
        for (notification in orphaned) {
            // Example: (A, ch1), (A, ch1), (A, null), (B, null) gives {A: [ch1], B: []}. Duplicate
            // and null channels are skipped.
            if (channelsToSync.containsKey(notification.articleId!!)) {
                val channelId = notification.channelId
                if (channelId != null) {
                    val channels = channelsToSync[notification.articleId]
                    if (channels != null && !channels.contains(channelId)) {
                        channelsToSync[notification.articleId]?.add(channelId)
                    }
                }
                continue
            }
            // The first sighting of an article always creates an entry, so the article is
            // requested even when it has no channel.
            channelsToSync[notification.articleId] = ArrayList()
            val channelId = notification.channelId
            if (channelId != null) {
                channelsToSync[notification.articleId]?.add(channelId)
            }
        }

        if (channelsToSync.isNotEmpty()) {
            // The sync call is skipped when nothing is missing.
            channelSubscriptions.syncChannelArticles(channelsToSync.mapValues { it.value })
        }
    }

    private suspend fun syncNotifications(notifications: List<ContentNotification>) {
        val storedIds = database.notificationDao.getAllIds()
        // Stored notifications that are no longer present remotely
        val removedIds = storedIds.filter { id -> notifications.none { it.id == id } }
        val newNotifications = notifications.filter { !storedIds.contains(it.id) }
        // Any notification that fromContentNotification maps to null is dropped.
        val newEntities = newNotifications.mapNotNull { Notification2.fromContentNotification(it) }

        // Deletion and insertion commit together, so the table never holds only half of the
        // update.
        database.withTransaction {
            notificationDao.deleteByIds(removedIds)
            notificationDao.insertAll(newEntities)
        }
    }

}
