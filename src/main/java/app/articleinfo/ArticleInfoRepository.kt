package app.articleinfo

import app.channel2.ServiceContext
import com.renmetix.androidcore.engine.database.entity.Article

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
}
