package session

import app.auth2.refreshTokenCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The refresh of the signed-in user's access token when the server rejects it as expired (status 498), as the API
 * client's AuthHeaderInterceptor runs it: [refresh] hands the stored refresh token to app.auth2's
 * refreshTokenCoroutine over [auth]'s session. Refreshes run one at a time.
 */
class RefreshState(private val auth: AuthRepository) {
    private val mutex = Mutex()

    /** Gets a new access token; true when one was stored, false without a refresh token or when the refresh failed (which ends the session). */
    suspend fun refresh(): Boolean = mutex.withLock {
        val session = auth.session
        val refreshToken = session.tokenStore.getPreferences().sharedPreferences.getString("refreshToken", null)
            ?: return@withLock false
        refreshTokenCoroutine(session, refreshToken, session.controller?.config?.api?.baseUrl + "token")
        session.tokenStore.getAuthToken() != null
    }
}
