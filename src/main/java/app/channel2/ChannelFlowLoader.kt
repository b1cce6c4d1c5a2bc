package app.channel2

import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The items of a channel's context (a live data block, as ChannelContent builds its fallback source with it): the
 * channel's child platform channels ([ChannelLoader]), each as a context in [content].
 */
class ChannelFlowLoader(
    private val content: ChannelContent,
    completion: Continuation<Unit>?,
) : Function2<LiveDataScope<Any?>, Continuation<Unit>, Any?> {
    override fun invoke(scope: LiveDataScope<Any?>, continuation: Continuation<Unit>): Any? =
        suspend { scope.emit(ChannelLoader(content).map { ChannelContent(it, content) }) }
            .startCoroutineUninterceptedOrReturn(continuation)
}
