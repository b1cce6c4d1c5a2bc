package app.channel

import app.channel2.ChannelContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.channel2.ServiceContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

suspend fun refreshData(source: ChannelContent) =
    withContext(Dispatchers.IO) {
        source.loadTags()
    }

/**
 * The include-tags load of the Java ChannelConditionFilter as it runs it blocking (a coroutine block): [refreshData]
 * of [source], the channel context the filter matches.
 */
class RefreshDataContinuation(
    private val source: ServiceContext,
    completion: Continuation<List<String>>?,
) : Function2<CoroutineScope, Continuation<List<String>>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<List<String>>): Any? =
        suspend { refreshData(source as ChannelContent) }.startCoroutineUninterceptedOrReturn(continuation)
}
