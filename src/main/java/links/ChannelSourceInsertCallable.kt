package links

import app.channel.model.ChannelSource
import app.modules.CollectionDao
import java.util.concurrent.Callable

/**
 * Stores the channel links [links] through [dao], replacing stored ones with the same key, as
 * Room's generated insert runs it in a transaction. [kind] is the DAO method's number (0: insert).
 */
class ChannelSourceInsertCallable(
    @JvmField val dao: CollectionDao,
    @JvmField val links: List<ChannelSource>,
    @JvmField val kind: Int,
) : Callable<Unit> {

    override fun call() {
        dao.insertLinks(links)
    }
}
