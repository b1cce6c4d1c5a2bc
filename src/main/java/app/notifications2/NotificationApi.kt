/*
 * Declares the Retrofit endpoints used to read and clear the notification center, both relative to
 * a supplied base URL.
 */
package app.notifications2

import com.renmetix.androidcore.engine.notifications.content.json.NotificationCenterResponse
import retrofit2.http.DELETE
import retrofit2.http.GET

interface NotificationApi {
    @GET("notifications")
    suspend fun fetchNotifications(): NotificationCenterResponse

    @DELETE("notifications")
    suspend fun clearNotifications(): String
}
