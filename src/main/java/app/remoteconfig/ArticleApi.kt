/*
 * Declares Retrofit GET endpoints whose path is inserted as already encoded, so slashes still
 * split segments. They return a thumbnail sized by optional w and h queries (a null size is left
 * out), a streamed resource, or the response to a query map as a string.
 */
package app.remoteconfig

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming

interface ArticleApi {
    @Headers("Accept: application/json")
    @GET("{path}")
    suspend fun fetchThumbnail(
        @Path(value = "path", encoded = true) path: String,
        @Query("w") width: Int?,
        @Query("h") height: Int?
    ): ResponseBody

    @Streaming
    @GET("{path}")
    suspend fun fetchResource(
        @Path(value = "path", encoded = true) path: String,
    ): ResponseBody

    @GET("{path}")
    suspend fun fetchQuery(
        @Path(value = "path", encoded = true) path: String,
        @QueryMap query: Map<String, String>
    ): String
}
