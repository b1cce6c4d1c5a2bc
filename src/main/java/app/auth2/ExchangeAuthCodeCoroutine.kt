package app.auth2

import android.util.Log
import kotlinx.coroutines.CancellationException
import com.renmetix.androidcore.authentication.internal.login.TokenRequestBody
import sync.RequestContext as ChannelDao
import preferences.PreferencesManager as PreferenceStore
import app.json.MapValueReader
import app.html.HtmlParser
import app.user.UserRepository

/**
 * request.first is the authorization code and request.second is the client id. The answer's "user", when given, is
 * the signed-in user's profile.
 */
internal suspend fun exchangeAuthCodeCoroutine(authContainer: ChannelDao, request: Pair<String, String>) {
    try {
        val api = authContainer.tokenApi()
        val response = api.requestToken(
            TokenRequestBody(
                grantType = "authorization_code",
                code = request.first,
                redirectUri = "sampleapp://deeplink.example",
                clientId = request.second
            )
        )
        // The refresh token and expiration are stored only after a token is saved. Each is written
        // only if present.
        response?.let {
            val newToken = MapValueReader.lookup("token", it, true)
                .valueAs(String::class.java, true) as String?
            newToken?.let { token ->
                authContainer.tokenStore.saveAuthToken(token)
                val refreshToken = MapValueReader.lookup("refreshToken", it, true)
                    .valueAs(String::class.java, false) as String?
                refreshToken?.let { rt ->
                    (authContainer.tokenStore.target as PreferenceStore).preferences.edit().putString("refreshToken", rt).apply()
                }
                val expiration = MapValueReader.lookup("tokenExpiration", it, true)
                    .valueAs(String::class.java, false) as String?
                expiration?.let { exp ->
                    (authContainer.tokenStore.target as PreferenceStore).preferences.edit().putString("tokenExpiration", exp).apply()
                }
                // The signed-in user's profile (uid, attributes, preferences), kept where the user repository reads it.
                val user = MapValueReader.lookup("user", it, true).valueAs(Map::class.java, false) as Map<*, *>?
                user?.let { profile ->
                    (authContainer.tokenStore.target as PreferenceStore).preferences.edit().putString(UserRepository.KEY_USER_PROFILE, HtmlParser.toJson(profile)).apply()
                }
            }
        }
    } catch (e: Throwable) {
        // Any failure, including request errors or unexpected value types, is logged and
        // swallowed; only a cancellation is rethrown. The caller gets no result.
        Log.e("LoginClient", "Error getting token", e)
        if (e is CancellationException) throw e
    }
}
