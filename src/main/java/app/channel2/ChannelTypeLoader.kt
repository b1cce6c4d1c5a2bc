package app.channel2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The type of a channel whose config names none (a coroutine block, as ChannelContent's type runs it blocking): a
 * channel with child platform channels opens as a master/detail list of them, any other as the list of its articles.
 */
class ChannelTypeLoader(
    private val content: ChannelContent,
    completion: Continuation<Unit>?,
) : Function2<CoroutineScope, Continuation<ComponentType>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<ComponentType>): Any? =
        suspend { load() }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun load(): ComponentType {
        val channel = content.channel
        val children = content.getDatabase().channelDao().getChildChannels(channel.id, channel.category)
        return if (children.isEmpty()) ComponentType.ARTICLES_LIST else ComponentType.MASTER_DETAIL
    }
}
