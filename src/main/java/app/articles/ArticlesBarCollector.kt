/*
 * Loads articles for the screen's bar style, using its filter key and article count, and feeds
 * them to the collector as a live list.
 */
package app.articles

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.map
import app.insert.Insert
import app.style.ColorKey

class ArticlesBarCollector(
    private val owner: ArticlesInsertScreen,
    private val insert: Insert,
    private val collector: LiveDataScope<Any?>
) {
    suspend fun collect() {
        val style = owner.style as ArticlesBarStyle
        val filterString = style.getString(ColorKey.FILTER)
        val numberOfArticles = style.numberOfArticles

        val articles = (insert as ArticlesInsert).loadArticles(filterString, owner.context, numberOfArticles)
        // emitSource keeps re-mapping each later update of the loaded list.
        collector.emitSource(articles.map { list: List<ArticleRelations>? ->
            owner.getArticleList(style, list)
        })
    }
}
