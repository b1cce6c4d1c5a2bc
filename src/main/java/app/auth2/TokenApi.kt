/*
 * Retrofit POST to "token" whose reply is a nullable key-value map.
 */
package app.auth2

import com.renmetix.androidcore.authentication.internal.login.TokenRequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface TokenApi {
    @POST("token")
    suspend fun requestToken(@Body body: TokenRequestBody): Map<String, Any>?
}
