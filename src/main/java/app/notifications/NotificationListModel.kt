package app.notifications

import androidx.lifecycle.LiveData
import app.channel2.ServiceContext
import app.content.ContentNotificationBasic
import app.generated.ActionLambda
import app.settings2.TableBase
import app.settings2.TableSection
import app.channelsource.sync.ContentNotificationQueryCallable
import app.inbox.Notification2
import app.json.MapValueReader
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable
import app.ui.sections.NotificationSection

/**
 * The notification center's list in a context, a table whose rows are the notification groups: the stored
 * notifications, newest first ([notifications], read again whenever the ContentNotification table changes;
 * ActionLambda case 5), which the list's [section] groups into its sections as each new list arrives.
 */
class NotificationListModel(
    context: ServiceContext,
    section: NotificationSection,
) : TableBase(null, context.getRootContext()) {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val notifications: LiveData<List<ContentNotificationBasic>> =
        ActionLambda(context.getRootContext(), this, section, 5).invoke() as LiveData<List<ContentNotificationBasic>>

    /**
     * How old a notification may be and still count as new, in milliseconds: the notification settings'
     * "newNotificationsMaxAge" taken as seconds, a day when the config gives none (unit and default chosen here).
     */
    val maxAge: Long = (MapValueReader.read("newNotificationsMaxAge", context.getTimeWindow().getNotificationSettings().config, true)
        .toInt() ?: 24 * 60 * 60) * 1000L

    /** The section of the groups with new notifications, and the section of the groups with older ones. */
    val primaryState = TableSection(emptyList<Any?>(), null, null, null, this, 110)
    val secondaryState = TableSection(emptyList<Any?>(), null, null, null, this, 110)

    private val database = context.getDatabase()

    /**
     * The notifications by group, in the order of their newest: the notifications of one type about one article, or
     * about one channel when they name no article (the grouping is chosen here). Each group is keyed by its type and
     * subject, and its first notification is its newest.
     */
    fun groupByKey(list: List<ContentNotificationBasic>): Map<String, List<ContentNotificationBasic>> =
        list.groupBy { n ->
            if (n.articleId != null) "${n.type.name}:article:${n.articleId}" else "${n.type.name}:channel:${n.channelId}"
        }

    /** The stored notifications of [first]'s group, newest first. */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadNotifications(first: ContentNotificationBasic): List<Notification2> {
        val dao = database.notificationDao()
        return CoroutinesRoom.execute(dao.database, false, CancellationSignal(), ContentNotificationQueryCallable(dao, groupQuery(first), 0)) as List<Notification2>
    }

    /** The stored notifications of [first]'s group, newest first, read again whenever the table changes. */
    @Suppress("UNCHECKED_CAST")
    fun observeNotifications(first: ContentNotificationBasic): LiveData<List<Notification2>> {
        val dao = database.notificationDao()
        return dao.database.invalidationTracker.createLiveData(arrayOf("contentnotification"), false, Callable {
            ContentNotificationQueryCallable(dao, groupQuery(first), 0).call() as List<Notification2>
        })
    }

    /** The query of [first]'s group (its type and article, else its type and channel), newest first. */
    private fun groupQuery(first: ContentNotificationBasic): RoomSQLiteQuery {
        val articleId = first.articleId
        val channelId = first.channelId
        return when {
            articleId != null -> RoomSQLiteQuery.acquire(
                "SELECT * FROM contentnotification WHERE type=? AND articleId=? ORDER BY cdate DESC", 2,
            ).apply {
                bindString(1, first.type.name)
                bindLong(2, articleId)
            }
            channelId != null -> RoomSQLiteQuery.acquire(
                "SELECT * FROM contentnotification WHERE type=? AND channelId=? AND articleId IS NULL ORDER BY cdate DESC", 2,
            ).apply {
                bindString(1, first.type.name)
                bindLong(2, channelId)
            }
            else -> RoomSQLiteQuery.acquire(
                "SELECT * FROM contentnotification WHERE type=? AND channelId IS NULL AND articleId IS NULL ORDER BY cdate DESC", 1,
            ).apply {
                bindString(1, first.type.name)
            }
        }
    }
}
