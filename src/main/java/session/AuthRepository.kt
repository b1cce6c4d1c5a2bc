package session

import androidx.lifecycle.LiveData
import app.auth.LogoutClient
import app.flows.refreshLogoutToken
import sync.RequestContext

/**
 * Whether someone is signed in, and signing in and out: the access token in the [session]'s token store decides it.
 * The sign-in itself (the browser flow and the code exchange) stores the token; [login] then records whose account
 * it is, and [logout] ends the session on the server when asked to and forgets the tokens.
 */
class AuthRepository(val session: RequestContext, private val logoutClient: LogoutClient) {

    fun isLoggedIn(): Boolean = session.tokenStore.getAuthToken() != null

    /** True while an access token is held, as it changes. */
    fun getAuthState(): LiveData<Boolean> = session.tokenStore.loggedIn

    /** Records [accountId] as the signed-in user's account; the caller checks [isLoggedIn] afterwards. */
    fun login(accountId: String) {
        session.tokenStore.setUserId(accountId)
    }

    /**
     * Signs out: with [requiresLogoutRequest] the server is told first (a failure there still signs out here); then
     * the access token, the refresh token, its expiry and the user id are forgotten.
     */
    suspend fun logout(requiresLogoutRequest: Boolean) {
        val tokenStore = session.tokenStore
        val token = tokenStore.getAuthToken()
        if (requiresLogoutRequest && token != null) {
            runCatching { logoutClient.refreshLogoutToken(token) }
        }
        tokenStore.setAccessToken(null)
        tokenStore.getPreferences().sharedPreferences.edit()
            .remove("refreshToken")
            .remove("tokenExpiration")
            .apply()
        tokenStore.setUserId(null)
    }
}
