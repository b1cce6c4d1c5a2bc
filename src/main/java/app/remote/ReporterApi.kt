package app.remote

import com.renmetix.androidcore.engine.reporter.json.ReporterPostRequestBody
import com.renmetix.androidcore.engine.timeline.json.ArticleDetailResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The reporter API (the users' own posts), resolved against the configured API base URL ("api.baseUrl"). The app's
 * code gives none of its paths: these are invented in this tree; the backend stand-in answers post and update.
 * A null result means the reply had no body.
 */
interface ReporterApi {
    /** Publishes a new post; the reply is the article made of it, with its sources. */
    @POST("reporter/articles")
    suspend fun post(@Body body: ReporterPostRequestBody): ArticleDetailResponse?

    /** Replaces the post of the article [id]; the reply is the updated article, with its sources. */
    @PUT("reporter/articles/{id}")
    suspend fun update(@Path("id") id: Long, @Body body: ReporterPostRequestBody): ArticleDetailResponse?

    /** Deletes the post of the article [id]. */
    @DELETE("reporter/articles/{id}")
    suspend fun delete(@Path("id") id: Long)

    /** The post behind the article [id] as it was sent (its content, channels and tags), for editing it. */
    @GET("reporter/articles/{id}")
    suspend fun fetchForArticle(@Path("id") id: Long): ReporterPostRequestBody?
}
