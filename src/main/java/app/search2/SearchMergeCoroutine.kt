package app.search2

import app.channel2.ServiceContext
import com.renmetix.androidcore.engine.search.json.SearchRequestBody
import com.renmetix.androidcore.engine.search.json.SearchResponse
import app.channel2.SearchEngineNode
import util.safeApiCall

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
