/*
 * Declares two Retrofit POST endpoints that take a search request body: one returns a single
 * article response, the other a map of responses.
 */
package app.search2

import retrofit2.http.Body as a_2
import retrofit2.http.POST as o_2
import com.renmetix.androidcore.engine.search.json.SearchRequestBody
import com.renmetix.androidcore.engine.search.json.SearchResponse

interface SearchApi {
    @o_2("/v2/search/articles") suspend fun searchArticles(@a_2 body: SearchRequestBody): SearchResponse
    /**
     * The map is keyed by string; SearchMergeCoroutine reads it by engine id.
     */
    @o_2("/v2/search/engines") suspend fun searchEngines(@a_2 body: SearchRequestBody): Map<String, SearchResponse>
}
