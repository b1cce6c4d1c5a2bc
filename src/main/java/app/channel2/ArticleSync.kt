package app.channel2

import app.remote.ReporterRepository
import com.renmetix.androidcore.engine.database.CoreDatabase

/**
 * The delete of a user's post on the social wall ([sync]): the post goes on the server, through the reporter
 * API, then every stored copy of its article (one per channel it was in) goes from the database.
 */
class ArticleSync(
    private val api: ReporterRepository,
    private val store: CoreDatabase,
) {
    suspend fun sync(detail: ArticleItem) {
        val articleId = detail.articleDetail.article.id
        api.deleteArticle(articleId)
        val articles = store.articleStore()
        articles.deleteArticles(articles.getById(articleId).map { it.article })
    }
}
