package app.channel

import app.channel2.ArticleItem
import app.channel2.ChannelContent
import app.channel2.ServiceContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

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

/**
 * The ancestor channel load of the Java ChannelFilter as it runs it blocking (a coroutine block):
 * [loadChannelContinuation] of [source], the article item the filter matches.
 */
class LoadChannelContinuation(
    private val source: ServiceContext,
    completion: Continuation<ChannelContent?>?,
) : Function2<CoroutineScope, Continuation<ChannelContent?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<ChannelContent?>): Any? =
        suspend { loadChannelContinuation(source) }.startCoroutineUninterceptedOrReturn(continuation)
}
