/*
 * Retrofit endpoint posting an InboxUpdate as the request body to inbox.py, relative to the base
 * URL.
 */
package app.analytics

import com.renmetix.androidcore.engine.analytics.InboxUpdate
import retrofit2.http.Body
import retrofit2.http.POST

interface InboxApi {
    @POST("inbox.py")
    suspend fun sendInboxUpdate(@Body update: InboxUpdate)
}
