package app.channel

import app.channel2.ArticleItem
import app.channel2.ChannelContent
import app.channel2.ServiceContext

suspend fun loadChannelContinuation(source: ServiceContext): ChannelContent? {
    val channelDao = source.rootContext.database.channelDao();
    // Any source that is not an ArticleItem throws ClassCastException here.
    val channelId = (source as ArticleItem).articleDetail.article.channelId
            val channel = channelDao.getChannel(channelId)
            // Null when no channel with that id is stored.
            return channel?.let {
                ChannelContent(channel, source.rootContext)
            }
}
