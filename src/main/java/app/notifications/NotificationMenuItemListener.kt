package app.notifications

import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The notification center's menu (DispatchLambda case 2, [kind] 0), anchored on [view]. Its items differ only in
 * their order: order 0 opens the settings page of the center's context, order 1 clears the stored notifications
 * (all rows of the notification table, on the IO dispatcher; the list follows the table).
 */
class NotificationMenuItemListener(
    @JvmField val kind: Int,
    private val view: View,
    private val destination: HomeDestination,
) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val services = destination.services
        if (item.order == 0) {
            services.navigator().launchAction(view, services)
        } else {
            GlobalScope.launch(Dispatchers.IO) {
                val dao = services.getDatabase().notificationDao()
                dao.deleteByIds(dao.getAllIds())
            }
        }
        return true
    }
}
