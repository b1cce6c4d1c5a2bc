/*
 * Finds the channel that an insert's "parent" param names. The parent key is looked up in the
 * config of the insert's context, or of its root context when isUseRootContext is set. The first
 * channel of a ChannelRepository built from that entry's params is returned. The class also
 * implements the suspend function type, so it can be passed as a coroutine block whose invoke just
 * calls resolve.
 */
package app.inserts

import app.channel2.ChannelContent
import app.channel2.ChannelRepository
import app.channel2.ServiceContext
import app.insert.Insert
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.json.MapValueReader.find as findProperty

class ParentInsertResolver(
    private val insert: Insert
) : suspend (CoroutineScope) -> ChannelContent? {

    /**
     * The resolver as the decompiled insert starts it, a coroutine block: [completion] is the continuation it hands
     * over (none), as runBlocking starts the block.
     */
    constructor(insert: Insert, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(insert)

    /** [resolve], as the block's body. */
    override suspend fun invoke(scope: CoroutineScope): ChannelContent? = resolve()

    suspend fun resolve(): ChannelContent? {
        // Missing params, a missing "parent" key or a missing config entry each end the lookup
        // with null, and no repository is built.
        var parentParams = insert.getParams() ?: return null

        val parent = findProperty("parent", parentParams, true).valueAs(String::class.java, true) ?: return null

        var context: ServiceContext
        var useRootContext = insert.isUseRootContext()
        context = insert.context

        // Both branches do the same lookup and load; only the context whose config and repository
        // are used differs.
        if (useRootContext) {
            context = context.getRootContext()
            val property = context.getConfig()[parent]
            val params = property?.params ?: return null
            val channelRepository = ChannelRepository(params, context)
            return channelRepository.loadFirstChannel()
        }

        val property = context.getConfig() [parent]
        val params: Map<*, *> = property?.params ?: return null

        val channelRepository = ChannelRepository(params, context)
        return channelRepository.loadFirstChannel()
    }
}
