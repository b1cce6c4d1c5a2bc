package app.notifications

import app.inbox.Notification2
import app.remoteconfig.DateFormats
import java.util.Date

/**
 * Keeps the notifications of a group on one side of the list's age limit ([NotificationListModel.maxAge]) at [now]:
 * kind 1 the new ones (younger than the limit), kind 0 the older ones.
 */
class NotificationAgeFilter(
    private val now: Date,
    private val model: NotificationListModel,
    private val kind: Int,
) : (List<Notification2>?) -> List<Notification2> {

    override fun invoke(notifications: List<Notification2>?): List<Notification2> =
        (notifications ?: emptyList()).filter { n ->
            val young = DateFormats.elapsed(n.cdate, now) < model.maxAge
            if (kind == 1) young else !young
        }
}
