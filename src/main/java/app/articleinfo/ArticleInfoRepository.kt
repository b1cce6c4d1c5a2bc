package app.articleinfo

import app.channel2.ServiceContext
import app.json.MapValueReader
import com.renmetix.androidcore.engine.database.entity.Article
import com.renmetix.androidcore.engine.database.models.BasicProfile

/**
 * The article info the server keeps about articles (their comments), read through [ArticleInfoApi] at the API base
 * URL of the context's config.
 */
class ArticleInfoRepository(private val context: ServiceContext) {

    private val api: ArticleInfoApi
        get() = context.getRootContext().source.dependencies.network
            .readValue(ArticleInfoApi::class.java, context.getConfig().api.baseUrl) as ArticleInfoApi

    /**
     * The article's comments as the server sends them: the whole answer, whose "articles.<id>.comments" lists the
     * top-level comments, each with its replies under "comments".
     */
    suspend fun fetchComments(article: Article): Map<String, Any?>? =
        api.fetchArticleInfo(article.id.toString(), "comments")

    /**
     * The first [limit] people who like the article, as the server lists them under "articles.<id>.likes" (each with
     * its uid, name, job title and picture).
     */
    suspend fun fetchLikes(article: Article, limit: Int): List<BasicProfile> {
        val answer = api.fetchArticleInfo(article.id.toString(), "likes")
        val likes = MapValueReader.read("articles.${article.id}.likes", answer, true).get(List::class.java, true) as List<*>?
        return likes.orEmpty().filterIsInstance<Map<*, *>>().take(limit).map {
            BasicProfile(
                uid = it["uid"] as String?,
                fullName = it["fullName"] as String?,
                lastName = it["lastName"] as String?,
                jobTitle = it["jobTitle"] as String?,
                profileImageUrl = it["profileImageUrl"] as String?,
            )
        }
    }
}
