package refresh

import session.AuthRepository
import session.RefreshState

/**
 * What the API client's AuthHeaderInterceptor refreshes an expired access token with: [state], the refresh over
 * [auth]'s session, shared by every request of the client.
 */
class RefreshCoordinator(auth: AuthRepository) {
    @JvmField
    val state: RefreshState = RefreshState(auth)
}
