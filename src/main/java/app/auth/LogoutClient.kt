package app.auth

import app.analytics.AppController
import app.logout.LogoutApi
import retrofit2.Retrofit

/**
 * The client of the backend's logout endpoint: [builder] makes the [api] for the server address of
 * the [preferences]; [lastUrl] is the address the current [api] was built for, so it is built again
 * only when none exists or the address changed (refreshLogoutToken).
 */
class LogoutClient(
    @JvmField val preferences: AppController,
    @JvmField val builder: Retrofit.Builder,
) {
    var api: LogoutApi? = null
    var lastUrl: String? = null
}
