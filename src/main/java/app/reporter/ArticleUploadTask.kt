/*
 * For each work entry, loads the articles stored under that work's id and turns them into one post
 * request: title, text, author, mentions and media come from the first article, while the channel
 * ids come from the source id of every matching article. Tags are read for that first article.
 * Each built request is passed to t_2. The articles are then re-pointed at the new request's id
 * and written back in a single batch after the loop.
 */
package app.reporter

import android.content.Context
import app.core2.AppUtils
import app.json.JsonFactory
import app.json.MapValueReader
import app.work.ReporterRequestBuilder
import com.renmetix.androidcore.engine.database.entity.Article
import com.renmetix.androidcore.engine.reporter.json.ReporterPostArticle
import com.renmetix.androidcore.engine.reporter.json.ReporterPostRequestBody
import na.K_2
import R2.F_2
import S2.t_2

class ArticleUploadTask(private val context: Context, private val workInfos: List<F_2>) {

    suspend operator fun invoke() {
        val database = AppUtils.getComponents(context).database

        val toEntry = mutableListOf<Article>()

        workInfos.forEach { work ->
            val articles = database.articleDao().findByWorkUuid(work.a.toString())
            // A work entry with no stored articles builds no request, and its rows keep their old
            // work uuid.
            if (articles.isNotEmpty()) {
                val article = articles.first()
                val articlesIds = articles.map { it.sourceId }.toList()
                // Tags are read only for the first article's id, channel and category, even when
                // several articles match the work id.
                val tags = database.tagDao().getTags(
                    article.id,
                    article.channelId,
                    article.channelCategory
                )
                val articleId = work.d.c("ARTICLE_ID")

                val post = ReporterPostArticle(
                    title = article.title,
                    text = article.content,
                    author = article.authorName ?: "",
                    mentions = article.metaData?.let {
                        // Mentions are read from the article's metadata map; when there is no
                        // metadata the field stays null rather than an empty list.
                        MapValueReader.read(
                            "mentions", it, true
                        ).convert(List::class.java, false)
                    },
                    content = article.media?.let {
                        try {
                            // any parse failure gives null
                            JsonFactory.get().a<List<Map<String, Any>>>(
                                K_2.f(List::class.java, MapValueReader.mapType)
                            ).a(it)
                        } catch (e: Throwable) {
                            null
                        } ?: listOf()
                    } ?: listOf(),
                )
                val data = ReporterPostRequestBody(
                    article = post,
                    channelIds = articlesIds,
                    tags = tags
                )
                val request = ReporterRequestBuilder.build(data, articleId)
                // Each copy carries the new request's id as its work uuid, so a later lookup by
                // that request's id finds these articles.
                toEntry.addAll(
                    articles.map { it.copy(workUUID = request.id.toString()) }
                )
                t_2.f0(context).t(request)
            }
        }

        if (toEntry.isNotEmpty()) {
            // The database write runs only when at least one request was built, and it runs once
            // for all work entries.
            database.articleDao().updateArticles(toEntry)
        }
    }
}
