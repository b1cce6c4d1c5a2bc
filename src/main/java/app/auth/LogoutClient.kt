package app.auth

import app.analytics.AppController
import app.channelsource.sync.MediaLoader
import app.dispatch2.TaggedDispatcher
import app.logout.LogoutApi
import holders.AppHolder
import retrofit2.Retrofit

/**
 * The client of the backend's logout endpoint, as CoreApplication builds it for the auth repository: [builder]
 * makes the [api] for the server address of the [preferences]; [lastUrl] is the address the current [api] was built
 * for, so it is built again only when none exists or the address changed (refreshLogoutToken). Beside them it keeps
 * the auth URI loader, the user's token store and the holder of the app's stored data that signing out concerns.
 */
class LogoutClient(
    @JvmField val builder: Retrofit.Builder,
    @JvmField val authUris: MediaLoader,
    @JvmField val tokenStore: TaggedDispatcher,
    @JvmField val preferences: AppController,
    @JvmField val dataHolder: AppHolder,
) {
    var api: LogoutApi? = null
    var lastUrl: String? = null
}
