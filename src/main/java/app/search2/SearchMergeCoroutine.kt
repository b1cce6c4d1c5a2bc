package app.search2

import app.channel2.ServiceContext
import com.renmetix.androidcore.engine.search.json.SearchRequestBody
import com.renmetix.androidcore.engine.search.json.SearchResponse
import app.channel2.SearchEngineNode
import network.safeApiCall

private class SearchMergeCoroutine(private val collectAll: Boolean, private val sources: List<SearchEngineNode>, private val request: SearchRequestBody, private val client: ServiceContext) {
    suspend operator fun invoke(): Map<String, SearchResponse>? {
        if (collectAll) for (node in sources) node.loadEngine()
        val quick = request.engineId
        // With no engineId, one request covers every engine. Otherwise the single response is
        // credited to the first node only.
        return if (quick.isNullOrEmpty()) {
            val all = safeApiCall { SearchRequestCoroutine(0, client, request).invoke() } as Map<String, SearchResponse>? ?: return null
            // Engines missing from the response save nothing for this page.
            sources.forEach { node -> all[node.engine.id]?.let { node.saveResults(it, request.page) } }
            all
        } else {
            val one = safeApiCall { SearchRequestCoroutine(1, client, request).invoke() } as SearchResponse? ?: return null
            // An empty sources list returns null even when a response arrived.
            sources.firstOrNull()?.let { it.saveResults(one, request.page); mapOf(Pair(it.engine.id, one)) }
        }
    }
}

/**
 * The search of a search page in [client]'s context: asks the search API for the engines' results and saves each
 * engine's page of them; the responses by engine id, or null when the request failed. With [reload] (a new search
 * rather than a further page) each engine first prepares its store (loadEngine).
 */
class SearchRequester(private val client: ServiceContext) {
    suspend fun searchMerges(reload: Boolean, sources: List<SearchEngineNode>, request: SearchRequestBody): Map<String, SearchResponse>? =
        SearchMergeCoroutine(reload, sources, request, client).invoke()

    /** [searchMerges], as the results page fetches a further page of one engine. */
    suspend fun collectAll(reload: Boolean, sources: List<SearchEngineNode>, request: SearchRequestBody): Map<String, SearchResponse>? =
        searchMerges(reload, sources, request)
}
