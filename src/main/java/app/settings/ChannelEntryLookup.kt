package app.settings

import app.content.ChannelEntry
import app.content.ChannelQuery
import kotlinx.coroutines.CoroutineScope

internal class ChannelEntryLookup(private val label: String, private val owner: ItemActionHandler) {
    /**
     * The selector is looked up with find; any null along the chain yields null.
     */
    suspend operator fun invoke(scope: CoroutineScope): ChannelEntry? =
        owner.context.let { parent ->
            parent.selectors().find(label)?.properties?.let { properties ->
                ChannelQuery(properties, parent)
            }?.fetch()
        }
}
