package sync

import android.util.Log
import app.analytics.AppController
import app.auth2.TokenApi
import app.dispatch2.TaggedDispatcher
import retrofit2.Retrofit

/**
 * The signed-in session as the auth repository reaches it: the user's token store (the kind 12 TaggedDispatcher) in
 * [dispatcher], the preferences repository in [controller], the API's Retrofit builder in [api] and the shared
 * channel profile store in [store]. CoreApplication fills it in at start.
 */
class RequestContext {
    var store: Any? = null
    var dispatcher: TaggedDispatcher? = null
    var controller: AppController? = null
    var api: Retrofit.Builder? = null

    /** The user's token store: the access token, the user id, and the refresh token and its expiry beside them. */
    val tokenStore: TaggedDispatcher
        get() = dispatcher!!

    /** The API's "token" endpoint at the current config's api address, which the sign-in's code exchange posts to. */
    fun tokenApi(): TokenApi =
        api!!.baseUrl(controller!!.config.api.baseUrl).build().create(TokenApi::class.java)

    /**
     * A token refresh that failed (app.auth2's refreshTokenCoroutine) ends the session: the access token, the refresh
     * token and its expiry are forgotten, so the user signs in again. [destination] is the address the refresh was
     * sent to, which the log names.
     */
    fun onRefreshFailed(destination: String) {
        Log.w("LoginClient", "Token refresh at $destination failed")
        tokenStore.setAccessToken(null)
        tokenStore.getPreferences().sharedPreferences.edit().remove("refreshToken").remove("tokenExpiration").apply()
    }
}
