/*
 * Loads articles for a cards carousel using the style's filter, the item's query and the style's
 * item limit. It maps them into models and makes the result the scope's LiveData source.
 */
package app.ui.carousel

import androidx.lifecycle.LiveDataScope
import app.articles.ArticlesInsert
import app.common.OverlayView
import app.insert.Insert
import app.style.ColorKey
import app.request.k0_2

internal suspend fun CardsCarouselLoader(
    factory: CardsCarouselItem,
    insert: Insert,
    scope: LiveDataScope<Any?>
) {
    val cellStyle = factory.cellStyle as CardsCarouselStyle
    // Both this cast and the one above throw ClassCastException for any other style or insert
    // type.
    val articles = (insert as ArticlesInsert).loadArticles(
        cellStyle.getString(ColorKey.FILTER),
        factory.query,
        cellStyle.maxItems
    )
    val articleModels = k0_2.m(articles, OverlayView(factory, 19, cellStyle))
    // emitSource replaces any source this scope emitted from before.
    scope.emitSource(articleModels)
}
