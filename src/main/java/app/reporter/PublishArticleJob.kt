package app.reporter

import S2.t_2
import androidx.room.withTransaction
import app.channel2.ArticleItem
import app.channel2.ServiceContext
import app.core2.ScreenDependencies
import app.html.HtmlParser
import app.work.ReporterRequestBuilder
import com.renmetix.androidcore.engine.database.entity.Article as ArticleEntity
import com.renmetix.androidcore.engine.reporter.json.ReporterPostRequestBody
import com.renmetix.androidcore.engine.timeline.json.Article
import java.util.Date
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Stores a reporter post in each selected channel and enqueues its work request.
 */
internal class PublishArticleJob(
    private val serviceContext: ServiceContext,
    private val body: ReporterPostRequestBody,
) : suspend (CoroutineScope) -> Unit {
    /** As the edit-post screen builds it: with the (null) completion a suspend lambda's constructor takes. */
    constructor(
        serviceContext: ServiceContext,
        body: ReporterPostRequestBody,
        completion: Continuation<*>?,
    ) : this(serviceContext, body)

    /** The coroutine the edit-post screen launches on the IO dispatcher: runs [run]. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            // The id is set only when editing an existing article. A new post has none.
            val articleId = (serviceContext as? ArticleItem)?.articleDetail?.article?.id?.toString()
            val request = ReporterRequestBuilder.build(body, articleId)
            // build the timeline article for the post
            val published = Date()
            val timelineArticle = Article(
                articleId ?: (request.id.mostSignificantBits and Long.MAX_VALUE).toString(),
                published, published, null, body.article.author, null, body.article.title, null, body.article.text,
                HtmlParser.escape(body.article.content), body.article.text,
                body.article.mentions?.let { HtmlParser.encodeMap(mapOf("mentions" to it)) }
            )
            // Whether it has cover media is computed once and shared by every channel's row.
            val action = timelineArticle.hasCoverMedia()
            // add the article to each selected channel
            for (channelId in body.channelIds) {
                val selectedServers = serviceContext.database.channelDao().channelsFor(channelId)
                // A channel id with no stored channel is skipped.
                if (!selectedServers.isEmpty()) {
                    // get the details for the channel from the database
                    val channel = selectedServers.first()
                    val entity = ArticleEntity.fromTimeline(
                        timelineArticle, channelId, channel.id, channel.category, 0,
                        action, serviceContext.currentUser?.uid, request.id.toString()
                    )
                    // add the article to the database for that channel
                    serviceContext.database.withTransaction {
                        InsertChannelArticlesTask(selectedServers, serviceContext.database, body, articleId, entity)()
                    }
                }
            }
            // enqueue the work request
            t_2.f0(
                (serviceContext.rootContext.dependencies.value as ScreenDependencies).context
            ).t(request)
        } catch (th: Throwable) {
            // errors are ignored
        }
    }
}
