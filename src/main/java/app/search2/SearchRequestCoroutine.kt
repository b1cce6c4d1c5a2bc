/*
 * Creates a search API client for the configured search URL on every call, then sends one request
 * to the endpoint chosen by a kind code.
 */
package app.search2

import app.channel2.ServiceContext
import com.renmetix.androidcore.engine.search.json.SearchRequestBody

internal class SearchRequestCoroutine(private val kind: Int, private val parent: ServiceContext, private val body: SearchRequestBody) {
    suspend operator fun invoke(): Any? {
        val base = parent.appCore.settings().endpoints.searchUrl!!
        val api = parent.serviceFactory.create(SearchApi::class.java, base)
        // Kind 0 gives the engine map and any other kind gives one response, so callers cast by
        // the kind they passed.
        return if (kind == 0) api.searchEngines(body) else api.searchArticles(body)
    }
}
