/*
 * Loads articles for a carousel insert using the carousel's filter key and article count, then
 * makes the collector follow that list as transformed by MultiCaseLambda.
 */
package app.articles

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.map
import app.channel2.ChannelContent
import app.insert.Insert
import app.style.ColorKey
import app.core.MultiCaseLambda

class ArticlesLoader(
    private val insert: Insert,
    private val source: CarouselInsert,
    private val selector: ChannelContent,
    private val collector: LiveDataScope<Any?>,
    private val params: Map<String, Any?>?,
) {
    suspend fun load() {
        val articlesInsert = insert as ArticlesInsert
        val style = source.getCarousel()
        val filterString = style.getString(ColorKey.FILTER)
        val numberOfArticles = style.getSetting(ColorKey.NUMBER_OF_ARTICLES).value as Int?
        val articles = articlesInsert.loadArticles(
            filterString,
            selector,
            if (numberOfArticles != null && numberOfArticles >= 3) numberOfArticles else 3
        )
        collector.emitSource(articles.map(MultiCaseLambda(source, 17, params)))
    }
}
