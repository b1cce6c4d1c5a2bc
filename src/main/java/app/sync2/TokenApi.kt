package app.sync2

import retrofit2.http.GET

/**
 * The messenger's token endpoint, resolved against the configured messenger token URL. The reply
 * holds the socket token under "token".
 */
interface TokenApi {
    @GET("token")
    suspend fun getToken(): Map<String, Any>?
}
