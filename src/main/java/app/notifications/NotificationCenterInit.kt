/*
 * Sets up the notification center screen once per view model, then attaches the list observer. On
 * the first call it picks a title, builds the top and navigation bars, reloads the session, clears
 * shown notifications and starts a background refresh. The loaded flag keeps this setup from
 * repeating when the view is rebuilt. Any error is logged and dropped.
 */
package app.notifications

import android.app.NotificationManager
import android.content.Context
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.chat.view.TopBarBuilder
import app.navigation.NavigationBarConfig
import app.json.MapValueReader
import localization.StringKey
import com.renmetix.androidcore.R
import com.renmetix.androidcore.content.notificationscenter.NotificationCenterFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun NotificationCenterFragment.runNotificationCenterInit() {
    try {
        val s = viewModel!!
        // The flag is set before the work starts, so a failure part-way through is not retried on
        // a later call.
        if (!s.loaded) {
            s.loaded = true

            val context = s.service

            val args = s.params
            // If params is null or has no usable "title" value, the localized default is used.
            val title = args?.let { MapValueReader.read("title", it, true).getAs(String::class.java, true) as String? }
                ?: context.strings().get(StringKey.NOTIFICATION_CENTER_TITLE)

            // 28: the hidden title, style and back button are left at their defaults.
            val topBar = TopBarBuilder.build(s.mode, title, false, null, false, 28)

            // The view model's menu item is added after the top bar's own buttons.
            s.navigationBar.value = NavigationBarConfig.copy(topBar, null, null, topBar.buttons + s.menuItem, false, 2031)

            // The signed-in user is reloaded, whether someone is signed in or not.
            context.session().refresh()

            val myContext = requireContext()
            try {
                val notificationManager = myContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.cancel(-1384138496)
                // These notifications are cancelled by the hash code of the channel name string as
                // the id.
                notificationManager.cancel(myContext.getString(R.string.channel_subscriptions_name).hashCode())
                notificationManager.cancel(myContext.getString(R.string.channel_comments_name).hashCode())
            } catch (ignore: Throwable) {
                // Clearing shown notifications is best effort only.
            }

            // The refresh runs on the IO dispatcher in the view model's scope, so it ends when the
            // view model is cleared, not when the view is.
            s.viewModelScope.launch(s.viewModelScope.coroutineContext + Dispatchers.IO) {
                s.refreshRunner()
            }
        }

        // This runs on every call, outside the loaded check, and is tied to the view lifecycle so
        // each new view gets a fresh observer.
        s.lazyModel.value.notifications.observe(viewLifecycleOwner, ValueObserver(0))
    } catch (e: Throwable) {
        Log.e("NotificationsFragment", "Error onCreateView", e)
    }
}
