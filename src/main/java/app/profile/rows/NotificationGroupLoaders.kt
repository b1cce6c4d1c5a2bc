package app.profile.rows

import androidx.lifecycle.LiveDataScope
import app.inbox.Notification2
import kotlin.coroutines.Continuation

/*
 * The live values of a notification group's row (ProfileGroupRow), built by ListCollector: the group's notifications
 * ([MoreLabelLoader]) and, from the group's newest notification (the row's refreshTrigger), its icon
 * ([ExpandIconLoader]), its text for the group ([TitleStateLoader]) and its plain text ([CollapseIconLoader]).
 */

/** The icon of the group's newest [notification] (Notification2.getIconImage), in the row's context. */
class ExpandIconLoader(
    private val notification: Notification2,
    private val row: ProfileGroupRow,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        scope.emit(notification.getIconImage(row.table.context))
    }
}

/**
 * The group's notifications, newest first ([items]), on the default dispatcher: the newest becomes the row's
 * refreshTrigger and their number its count; the emitted child rows are the notifications when there are several,
 * none for a single one (a tap on the row then opens that notification).
 */
class MoreLabelLoader(
    private val items: List<*>,
    private val row: ProfileGroupRow,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        val notifications = items.filterIsInstance<Notification2>()
        notifications.firstOrNull()?.let { row.refreshTrigger.postValue(it) }
        row.countState.postValue(notifications.size)
        scope.emit(if (notifications.size > 1) notifications else emptyList())
    }
}

/** The text of the group's newest [notification] for the whole group (getAttributedTextForGroup with its count). */
class TitleStateLoader(
    private val notification: Notification2,
    private val row: ProfileGroupRow,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        val context = row.table.context
        scope.emit(notification.getAttributedTextForGroup(context.getDatabase(), context.getUserPolicy(), groupSize(row)))
    }
}

/** The plain text of the group's newest [notification] for the whole group (getTextForGroup with its count). */
class CollapseIconLoader(
    private val notification: Notification2,
    private val row: ProfileGroupRow,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        val context = row.table.context
        scope.emit(notification.getTextForGroup(context.getDatabase(), context.getUserPolicy(), groupSize(row)))
    }
}

/** The number of notifications in the row's group (its countState), at least one. */
private fun groupSize(row: ProfileGroupRow): Int = ((row.countState.value as? Int) ?: 0).coerceAtLeast(1)
