/*
 * Exchanges a refresh token for a new access token at the token endpoint and stores what comes
 * back. The client id comes from the app controller's auth config. The new token goes to the token
 * store, and the refresh token and expiration are written directly into the preferences behind it.
 * If no expiration is stored, or anything is thrown, onRefreshFailed receives the destination.
 */
package app.auth2

import android.util.Log
import app.analytics.AppController
import com.renmetix.androidcore.authentication.internal.login.TokenRequestBody
import sync.RequestContext as ChannelDao
import preferences.PreferencesManager as PreferenceStore
import app.json.MapValueReader

internal suspend fun refreshTokenCoroutine(authContainer: ChannelDao, refreshToken: String, destination: String) {
    try {
        val api = authContainer.tokenApi()
        val clientId = (authContainer.controller as AppController).config.authConfig.clientId
        val response = api.requestToken(
            TokenRequestBody(
                grantType = "refresh_token",
                redirectUri = "sampleapp://deeplink.example",
                clientId = clientId,
                refreshToken = refreshToken
            )
        )
        // Only the block that stores tokenExpiration sets this flag, so a missing or null token or
        // response leaves it false.
        var success = false
        response?.let {
            val token = MapValueReader.lookup("token", it, true)
                .valueAs(String::class.java, true) as String?
            token?.let { newToken ->
                authContainer.tokenStore.saveAuthToken(newToken)
                val newRefresh = MapValueReader.lookup("refreshToken", it, true)
                    .valueAs(String::class.java, false) as String?
                newRefresh?.let {
                    (authContainer.tokenStore.target as PreferenceStore).preferences.edit().putString("refreshToken", it).apply()
                }
                val expiration = MapValueReader.lookup("tokenExpiration", it, true)
                    .valueAs(String::class.java, false) as String?
                expiration?.let {
                    (authContainer.tokenStore.target as PreferenceStore).preferences.edit().putString("tokenExpiration", it).apply()
                    // A reply with token and refreshToken but no tokenExpiration still saves both
                    // values, then ends in onRefreshFailed.
                    success = true
                }
            }
        }
        if (!success) {
            authContainer.onRefreshFailed(destination)
        }
    } catch (e: Throwable) {
        authContainer.onRefreshFailed(destination)
    }
}
