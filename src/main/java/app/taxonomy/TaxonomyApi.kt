package app.taxonomy

import retrofit2.http.GET

/**
 * Retrofit client for the taxonomy feed. The response body is returned as a
 * raw [String].
 */
interface TaxonomyApi {
    /**
     * Relative path, resolved against the base URL the service is built with.
     */
    @GET("taxonomy")
    suspend fun fetchTaxonomy(): String
}
