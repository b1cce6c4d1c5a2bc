package app.inserts

import app.channel2.ChannelContent
import app.channel2.ChannelRepository
import app.insert.Insert
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine block of a channel insert (InsertContentSource kind 1): the first channel that the config's channel
 * selector named [label] (the insert's "channel" param) selects, in the insert's context; null when no selector has
 * that id or it selects none. [completion] is the continuation the decompiled caller hands over (none): the block is
 * started by runBlocking.
 */
class ChannelLoader(
    private val label: String,
    private val insert: Insert,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> ChannelContent? {

    override suspend fun invoke(scope: CoroutineScope): ChannelContent? {
        val context = insert.context
        val properties = context.selectors().find(label)?.properties ?: return null
        return ChannelRepository(properties, context).fetch()
    }
}
