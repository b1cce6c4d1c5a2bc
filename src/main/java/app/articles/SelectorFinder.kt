package app.articles

import app.channel2.ChannelContent
import app.channel2.ChannelRepository
import app.channel2.ServiceContext

class SelectorFinder(
    private val selectorId: String?,
    private val insert: ArticlesInsert,
) {
    suspend fun find(): ChannelContent? {
        // Without a parent id, the insert's context is used only if it is itself ChannelContent;
        // otherwise null.
        if (selectorId == null) return insert.context as? ChannelContent
        val parent = if (insert.context is ChannelContent) insert.context as ChannelContent
        else insert.context.getRootContext()
        // Retry in the root context when the selector is absent here or yields no channel.
        return loadFrom(selectorId, parent) ?: loadFrom(selectorId, insert.context.getRootContext())
    }

    private suspend fun loadFrom(selectorId: String, context: ServiceContext): ChannelContent? {
        val selectorParams = context.config.contextFilter(selectorId)?.params ?: return null
        return ChannelRepository(selectorParams, context).loadFirstChannel()
    }
}
