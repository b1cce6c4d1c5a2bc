/*
 * Looks up the selector through find(label), fetches a channel query built from its properties and
 * the context, and returns null when no selector or properties exist.
 */
package app.settings

import app.channel2.ChannelContent as ChannelEntry
import app.channel2.ChannelRepository as ChannelQuery
import kotlinx.coroutines.CoroutineScope

internal class ChannelEntryLookup(private val label: String, private val owner: ItemActionHandler) {
    suspend operator fun invoke(scope: CoroutineScope): ChannelEntry? =
        owner.context.let { parent ->
            parent.selectors().find(label)?.properties?.let { properties ->
                ChannelQuery(properties, parent)
            }?.fetch()
        }
}
