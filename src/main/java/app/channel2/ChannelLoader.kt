package app.channel2

import com.renmetix.androidcore.engine.database.entity.Channel

/**
 * The child channels of the channel [source] shows (its platform channels in ChannelChannel),
 * ordered by the user's order, then the link's, then the server's.
 */
suspend fun ChannelLoader(source: ChannelContent): List<Channel> {
    val context: ServiceContext = source
    return context.getDatabase().channelDao().getChildChannels(source.channel.id, source.channel.category)
}
