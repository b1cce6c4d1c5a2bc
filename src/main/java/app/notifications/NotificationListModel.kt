package app.notifications

import androidx.lifecycle.LiveData
import app.channel2.ServiceContext
import app.content.ContentNotificationBasic
import app.generated.ActionLambda
import app.settings2.TableBase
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
}
