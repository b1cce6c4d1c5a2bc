/*
 * Looks up the selector through find(label), fetches a ChannelQuery built from its properties and
 * the context, and returns null when no selector or properties exist.
 */
package app.settings

import app.content.ChannelEntry
import app.content.ChannelQuery
import app.module.ModuleHandler
import kotlinx.coroutines.CoroutineScope

internal class ArticleEntryFetch(private val label: String, private val item: ModuleHandler) {
    suspend operator fun invoke(scope: CoroutineScope): ChannelEntry? =
        item.context.let { parent ->
            parent.selectors().find(label)?.properties?.let { properties ->
                ChannelQuery(properties, parent)
            }?.fetch()
        }
}
