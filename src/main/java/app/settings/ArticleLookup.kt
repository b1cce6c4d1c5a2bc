/*
 * Finds the first selector whose id equals the label, fetches an ArticleQuery built from its
 * properties, and unwraps data.getArticle(); any missing step, including no matching selector,
 * yields null.
 */
package app.settings

import app.channel2.ArticleQuery
import app.module.ModuleHandler
import com.renmetix.androidcore.engine.database.entity.Article
import kotlinx.coroutines.CoroutineScope

internal class ArticleLookup(private val label: String, private val item: ModuleHandler) {
    suspend operator fun invoke(scope: CoroutineScope): Article? =
        item.context.let { parent ->
            parent.selectors().all().firstOrNull { selector -> selector.id == label }?.properties?.let { properties ->
                ArticleQuery(properties, parent)
            }?.fetch()?.data?.getArticle()
        }
}
