/*
 * Turns an articles insert into a cell item and loads its articles. createItem resolves the parent
 * selector to a channel and picks a layout by type; loadArticles prefers a configured filter query
 * over the database.
 */
package app.articles

import androidx.lifecycle.LiveData
import app.channel2.ArticleQuery
import app.channel2.ChannelContent
import app.channel2.ServiceContext
import app.insert.Insert
import app.swipe.CellItem
import app.swipe.LayoutType
import app.json.MapValueReader
import app.carousel.ArticlesCarouselViewModel
import app.ui.carousel.CarouselInsertItem
import kotlinx.coroutines.runBlocking

class ArticlesInsert(
    insertParams: Map<String, Any?>?,
    context: ServiceContext?
): Insert(insertParams, context) {

    override fun createItem(): CellItem? {
        // Without params or a parent id, SelectorFinder uses the insert's own context.
        val selectorId = params?.let {
            MapValueReader.read("parent", it, true).get(String::class.java, true)
        }
        // Blocks the calling thread until the selector resolves; a null channel makes createItem
        // return null.
        return runBlocking {
            SelectorFinder(selectorId, this@ArticlesInsert).find()
        }?.let {
            // A missing type defaults to CAROUSEL; unlisted types produce no item.
            when(val type = params?.let { params ->
                MapValueReader.read("type", params, true).get(String::class.java, true)
            }?.let { LayoutType.fromName(it) } ?: LayoutType.CAROUSEL) {
                LayoutType.VIEW_MODEL -> ArticlesCarouselViewModel(this, it, params)
                LayoutType.CAROUSEL -> CarouselInsert(this, it, params)
                LayoutType.GRID -> ArticlesInsertScreen(this, it, params)
                LayoutType.PAGER -> CarouselInsertItem(this, it, params as Map<String, Any>?)
                else -> {
                    type.toString()
                    null
                }
            }
        }
    }

    suspend fun loadArticles(
        filter: String?,
        channel: ChannelContent,
        number: Int
    ): LiveData<List<ArticleRelations>?> {
        // A query exists only when filter matches a config filter id that has params.
        val query = filter?.let { articleFilterString ->
            channel.config.filters
                .firstOrNull { it.id == articleFilterString }?.let {
                    (it.params)?.let { articleSelectorParams ->
                        ArticleQuery(articleSelectorParams, channel)
                    }
                }
        }
        // Otherwise, or if the query yields null, the database is read by channel id and category.
        return query?.fetchArticleRelations(number)
            ?: context.database.articles().loadArticles(
                number, channel.channel.id, channel.channel.category)
    }
}
