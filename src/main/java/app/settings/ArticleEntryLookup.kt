/*
 * Scans all selectors for the first whose id equals the label, then fetches an ArticleQuery built
 * from its properties; no match or no properties yields null.
 */
package app.settings

import app.channel2.ArticleItem as ArticleEntry
import app.channel2.ArticleQuery
import kotlinx.coroutines.CoroutineScope

internal class ArticleEntryLookup(private val label: String, private val owner: ItemActionHandler) {
    suspend operator fun invoke(scope: CoroutineScope): ArticleEntry? =
        owner.context.let { parent ->
            parent.selectors().all().firstOrNull { selector -> selector.id == label }?.properties?.let { properties ->
                ArticleQuery(properties, parent)
            }?.fetch()
        }
}
