package app.channel2

import app.json.MapValueReader

/**
 * Makes the channel repository of an article query: the channel selector that the query's "channel" parameter names,
 * looked up in the config of the query's context. Null when the parameter or the selector's properties are missing,
 * and the query's articles are then not limited by it.
 */
object ConversationQueryInit {
    fun from(params: Map<*, *>, query: ArticleQuery): ChannelRepository? {
        val channelId = MapValueReader.read("channel", params, true).get(String::class.java, true) ?: return null
        val parent = query.parent
        val properties = parent.configuration().findChannelSelectorConfig(channelId)?.properties ?: return null
        return ChannelRepository(properties, parent)
    }
}
