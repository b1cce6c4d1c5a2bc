package app.timeline

import com.renmetix.androidcore.engine.database.entity.Article
import com.renmetix.androidcore.engine.timeline.ArticleCollectionSpec
import com.renmetix.androidcore.engine.timeline.json.ArticleByLinkResponse
import com.renmetix.androidcore.engine.timeline.json.ArticleCollection
import com.renmetix.androidcore.engine.timeline.json.ArticleCollectionsRequest
import com.renmetix.androidcore.engine.timeline.json.ArticleDetailResponse
import com.renmetix.androidcore.engine.timeline.json.ArticlesByIdResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The articles API, resolved against the configured API base URL ("api.baseUrl"). A null result
 * means the reply had no body.
 */
interface ArticlesApi {
    /** The articles of one channel's timeline, as the spec asks for them. */
    @POST("articles")
    suspend fun getArticles(@Body spec: ArticleCollectionSpec): List<Article>

    /**
     * The timeline of each channel the request's specs name, one collection per spec (its id the spec's id), for the timeline
     * load (TimelineLoadCoroutine). The app's code gives no path: "articles/collections" is chosen here beside the
     * path above.
     */
    @POST("articles/collections")
    suspend fun getCollections(@Body request: ArticleCollectionsRequest): List<ArticleCollection>

    /** The article behind a link; [query] is the encoded query string that names the link. */
    @GET("articles/link")
    suspend fun getArticleByLink(@Query(value = "query") query: String): ArticleByLinkResponse?

    /** The details of the articles whose ids [ids] lists, comma separated, in [language]. */
    @GET("articles/ids")
    suspend fun getArticlesById(@Query("ids") ids: String, @Query("lang") language: String): ArticlesByIdResponse?

    /**
     * The detail of the article [id] in [language]. The app's code gives no path for it: "articles/{id}" is invented
     * in this tree after the paths above.
     */
    @GET("articles/{id}")
    suspend fun fetchArticle(@Path("id") id: String, @Query("lang") language: String): ArticleDetailResponse?
}
