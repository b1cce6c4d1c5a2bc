package app.notifications

import android.app.PendingIntent

/**
 * A progress notification of a background download: its notification id, its title and summary, the intent a tap on
 * it starts (null for none), its progress in percent (or an endless progress bar when [infiniteProgress]), and
 * whether each update of it alerts the user again ([searchable]; when false only its first showing does).
 * NotificationsManager shows and updates it.
 */
data class ArticleProgressInfo(
    val progressNotificationId: Int,
    val title: String,
    val summary: String,
    val linkNotificationId: PendingIntent?,
    val progress: Int,
    val infiniteProgress: Boolean,
    val searchable: Boolean,
)
