/*
 * Loads a single article through the filter with the given selector id.
 */
package app.articles

import app.channel2.ArticleItem
import app.channel2.ArticleQuery
import app.channel2.ServiceContext
import app.insert.Insert

class SelectorParentLoader(
    private val selectorId: String,
    private val insert: Insert,
) {
    suspend fun load(): ArticleItem? {
        // isUseRootContext picks the root context first; if that context's filters lack the id or
        // the query returns null, the root context is tried.
        val parent = if (insert.isUseRootContext)
            insert.context.getRootContext() else insert.context
        return loadFrom(parent) ?: loadFrom(insert.context.getRootContext())
    }

    private suspend fun loadFrom(parent: ServiceContext): ArticleItem? {
        val selectorParams = parent.config.filters
            .firstOrNull { it.id == selectorId }?.params ?: return null
        return app.channel2.ArticleQuery(selectorParams, parent).loadArticle()
    }
}
