/*
 * Retrofit GET to outbox.mpl that sends an info query value Retrofit does not escape again and
 * returns a nullable string.
 */
package app.reporting

import retrofit2.http.GET
import retrofit2.http.Query

interface OutboxApi {
    @GET("outbox.mpl")
    suspend fun sendInfo(@Query("info", encoded = true) info: String): String?
}
