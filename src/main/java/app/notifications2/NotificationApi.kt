package app.notifications2

import com.renmetix.androidcore.engine.notifications.content.json.NotificationCenterResponse

/**
 * Both endpoints share the relative path notifications, resolved against the configured base URL.
 */
interface NotificationApi {
    @Qd.f_2("notifications")
    suspend fun fetchNotifications(): NotificationCenterResponse

    @Qd.b_2("notifications")
    suspend fun clearNotifications(): String
}
