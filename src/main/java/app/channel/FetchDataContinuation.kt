package app.channel

import app.channel2.ChannelContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.channel2.ServiceContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

suspend fun fetchData(source: ChannelContent) =
    withContext(Dispatchers.IO) {
        source.loadTags()
    }

/**
 * The exclude-tags load of the Java ChannelConditionFilter as it runs it blocking (a coroutine block): [fetchData]
 * of [source], the channel context the filter matches.
 */
class FetchDataContinuation(
    private val source: ServiceContext,
    completion: Continuation<List<String>>?,
) : Function2<CoroutineScope, Continuation<List<String>>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<List<String>>): Any? =
        suspend { fetchData(source as ChannelContent) }.startCoroutineUninterceptedOrReturn(continuation)
}
