/*
 * Copies one article into each given channel, with the copy's sort value taken from the referenced
 * article in that channel, and stores all copies in one batch. Tags from the request body are then
 * stored for every copy. Articles are inserted before their tags, and tags are skipped when the
 * body has none.
 */
package app.reporter

import app.inbox.Tag
import com.renmetix.androidcore.engine.database.CoreDatabase
import com.renmetix.androidcore.engine.database.entity.Article
import com.renmetix.androidcore.engine.database.entity.Channel
import com.renmetix.androidcore.engine.reporter.json.ReporterPostRequestBody

class InsertChannelArticlesTask(
    private val channels: List<Channel>,
    private val database: CoreDatabase,
    private val body: ReporterPostRequestBody,
    private val channelIdString: String?,
    private val article: Article,
) {
    suspend operator fun invoke() {
        val entities = channels.map { channel ->
            // the referenced article in this channel gives the sort value
            val articleWithTop = channelIdString?.let {
                database.articleDao().findArticleInChannel(
                    articleId = it.toLong(),
                    channelId = channel.id,
                    channelKind = channel.category
                )?.article
            }
            article.copy(
                channelId = channel.id,
                channelCategory = channel.category,
                sort = articleWithTop?.sort ?: 0
            )
        }
        database.articleDao().insertArticles(entities)
        // insert tags
        body.tags?.let { tags ->
            if (tags.isNotEmpty()) {
                // One Tag row is built per tag per channel copy; for example, 2 channels and 3
                // tags give 6 rows, inserted once per channel.
                entities.forEach { entity ->
                    database.tagDao().insertTags(
                        tags.map {
                            Tag(
                                entity.id,
                                entity.channelId,
                                it,
                                entity.channelCategory
                            )
                        }
                    )
                }
            }
        }
    }
}
