package app.channel2

import androidx.lifecycle.LiveDataScope
import com.renmetix.androidcore.engine.database.entity.Channel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The sections of a channel list shown in sections (a live data block, as the index screen runs it for each new list
 * of [channels]): each channel as a context in the [repository]'s parent, paired with its child platform channels as
 * contexts in it.
 */
class ChannelItemsLoader(
    private val channels: List<Channel>,
    private val repository: ChannelRepository,
    completion: Continuation<Unit>?,
) : Function2<LiveDataScope<Any?>, Continuation<Unit>, Any?> {
    override fun invoke(scope: LiveDataScope<Any?>, continuation: Continuation<Unit>): Any? =
        suspend { scope.emit(load()) }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun load(): List<Pair<ChannelContent, List<ChannelContent>>> {
        val parent = repository.parent
        val dao = parent.getDatabase().channelDao()
        return channels.map { channel ->
            val section = ChannelContent(channel, parent)
            section to dao.getChildChannels(channel.id, channel.category).map { ChannelContent(it, section) }
        }
    }
}
