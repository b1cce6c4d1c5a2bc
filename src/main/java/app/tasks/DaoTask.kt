package app.tasks

import app.channelsource.sync.SearchResultDao
import app.inbox.SearchResultItem

/**
 * One write of the search result DAO, chosen by [kind], as a search engine's context runs it in a transaction of the
 * database: 9 stores the result rows [arg] (a list of SearchResultItem), 10 deletes the results of the engine whose
 * key is [arg]. A kind that has no case here is rejected.
 */
class DaoTask(
    private val dao: SearchResultDao,
    private val kind: Int,
    private val arg: Any?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (kind) {
            9 -> @Suppress("UNCHECKED_CAST") dao.insertResults(arg as List<SearchResultItem>)
            10 -> dao.deleteForEngine(arg as String)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
