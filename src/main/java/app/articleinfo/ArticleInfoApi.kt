package app.articleinfo

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The article info endpoint, resolved against the configured API base URL: for the articles named by id it answers
 * `{"articles": {"<id>": {"comments": [...]}}}` with the requested fields of each article.
 */
interface ArticleInfoApi {
    @GET("articleinfo")
    suspend fun fetchArticleInfo(
        @Query("ids") articleIds: String,
        @Query("fields") fields: String,
    ): Map<String, Any?>
}
