package channels

import kotlinx.coroutines.channels.SendChannel

/**
 * Stand-in for kotlinx.coroutines' SendChannel.offer(element) (since removed from kotlinx-coroutines) under the name
 * `channels.ChannelUtils`: hands on to trySend and tells whether the element was taken.
 */
object ChannelUtils {
    /** Adds the element when the channel has room at once; returns false when it was not taken. */
    @JvmStatic
    fun <E> offer(channel: SendChannel<E>, element: E): Boolean = channel.trySend(element).isSuccess
}
