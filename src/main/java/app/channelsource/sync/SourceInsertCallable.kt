package app.channelsource.sync

import app.dispatch2.InsertAdapter
import com.renmetix.androidcore.engine.database.entity.Source
import java.util.concurrent.Callable

/**
 * Stores [sources] through the Source insertion adapter of [dao], replacing stored ones with the
 * same id, as Room's generated insert runs it in a transaction. [kind] is the DAO method's number
 * (0: insert).
 */
class SourceInsertCallable(
    @JvmField val dao: ChannelSourceSync,
    @JvmField val sources: List<Source>,
    @JvmField val kind: Int,
) : Callable<Unit> {

    override fun call() {
        (dao.factory as InsertAdapter).insertList(sources)
    }
}
