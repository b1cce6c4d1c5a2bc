package session

import app.auth2.TokenApi
import app.json.MapValueReader
import com.renmetix.androidcore.authentication.internal.login.TokenRequestBody
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The refresh of the signed-in user's access token when the server rejects it as expired (status 498): [refresh]
 * posts the stored refresh token to the API's "token" endpoint and keeps the access token, refresh token and expiry
 * it answers, in the token store of [auth]'s session. Refreshes run one at a time.
 */
class RefreshState(private val auth: AuthRepository) {
    private val mutex = Mutex()

    /** Gets a new access token; true when one was stored, false without a refresh token or when the server refuses. */
    suspend fun refresh(): Boolean = mutex.withLock {
        val session = auth.session
        val tokenStore = session.tokenStore
        val preferences = tokenStore.getPreferences().sharedPreferences
        val refreshToken = preferences.getString("refreshToken", null) ?: return@withLock false
        val config = session.controller?.config
        val baseUrl = config?.api?.baseUrl ?: return@withLock false
        val api = session.api?.baseUrl(baseUrl)?.build()?.create(TokenApi::class.java) ?: return@withLock false
        val response = try {
            api.requestToken(
                TokenRequestBody(
                    grantType = "refresh_token",
                    redirectUrl = "sampleapp://deeplink.example",
                    magazine = config.authConfig?.clientId,
                    refreshToken = refreshToken,
                )
            )
        } catch (e: Exception) {
            null
        } ?: return@withLock false
        val token = MapValueReader.lookup("token", response, true).valueAs(String::class.java, true) as String?
            ?: return@withLock false
        tokenStore.saveAuthToken(token)
        val editor = preferences.edit()
        (MapValueReader.lookup("refreshToken", response, true).valueAs(String::class.java, false) as String?)
            ?.let { editor.putString("refreshToken", it) }
        (MapValueReader.lookup("tokenExpiration", response, true).valueAs(String::class.java, false) as String?)
            ?.let { editor.putString("tokenExpiration", it) }
        editor.apply()
        true
    }
}
