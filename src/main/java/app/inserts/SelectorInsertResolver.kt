/*
 * Resolves a selector id to a channel. It tries the insert's channel context first, or the root
 * context when the insert's context is not a ChannelContent, and then it tries the root context.
 */
package app.inserts

import app.channel2.ChannelContent
import app.channel2.ChannelRepository
import app.channel2.ServiceContext
import app.insert.Insert

class SelectorInsertResolver(
    private val selectorId: String,
    private val insert: Insert
) {
    suspend fun resolve(): ChannelContent? {
        val context = insert.context
        // Only a context that is itself a ChannelContent is searched first.
        val parentContext: ServiceContext = (context as? ChannelContent) ?: context.getRootContext()
        val property = parentContext.getConfig()[selectorId]
        val params = property?.params
        if (property != null && params != null) {
            val channelRepository = ChannelRepository(params, parentContext)
            val channel = channelRepository.loadFirstChannel()
            // A null first channel falls through to the root lookup, even when the first config
            // had an entry for the selector.
            if (channel != null) {
                return channel
            }
        }
        val rootContext = insert.context.getRootContext()
        val rootProperty = rootContext.getConfig()[selectorId]
        val rootParams = rootProperty?.params ?: return null
        val rootChannelRepository = ChannelRepository(rootParams, rootContext)
        return rootChannelRepository.loadFirstChannel()
    }
}
