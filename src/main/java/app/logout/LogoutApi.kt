package app.logout

import com.renmetix.androidcore.authentication.internal.logout.LogoutRequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The backend's logout endpoint: ends the session of the user's auth [token] and names where the
 * browser returns to. The path and the header are not pinned by the code ("logout", beside the
 * "token" endpoint, and the user token header the plugins send): this tree's choice.
 */
interface LogoutApi {
    @POST("logout")
    suspend fun logout(
        @Header("x-iz-auth-token-user") token: String,
        @Body body: LogoutRequestBody,
    ): Response<Unit>
}
