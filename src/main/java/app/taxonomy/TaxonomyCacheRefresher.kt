package app.taxonomy

import app.analytics.AppController
import app.storage.FileBackedStore as CacheFile
import app.taxonomy.TaxonomyRepository as CacheState
import app.channelsource.sync.MediaLoader
import app.remoteconfig.ValueLookup
import app.remoteconfig.hash

/**
 * Refresher for the taxonomy cache.
 *
 * The taxonomy is always fetched. A hash of the new payload is compared with
 * a hash of the cached file's content; only when they differ is the cache
 * file overwritten and the in-memory [CacheState] cleared.
 */
class TaxonomyCacheRefresher(
    private val appPreferencesRepository: AppController,
    valueLookup: ValueLookup,
    private val cacheFile: CacheFile,
    private val cacheState: CacheState,
) {
    private val apiServiceFactory = MediaLoader(valueLookup)

    suspend fun refresh() {
        // A missing or unreadable cache file counts as no cached content.
        val file = cacheFile.file
        // runCatching swallows read errors, so an unreadable file leads to a rewrite instead of a
        // failed refresh.
        val cachedJson = runCatching {
            if (file.exists()) file.readText() else null
        }.getOrNull()

        // A null base URL throws NullPointerException before any fetch.
        val baseUrl = appPreferencesRepository.getAppConfig().taxonomyConfig.baseUrl!!
        val api = apiServiceFactory.getCachedService(TaxonomyApi::class.java, baseUrl)

        // A fetch failure propagates, and the file and in-memory state stay unchanged.
        val newJson = api.fetchTaxonomy()

        if (newJson.hash() == cachedJson?.hash()) {
            // Cache content unchanged — no write, no invalidation.
            return
        }

        // Cache content has changed: persist the raw response and clear the
        // in-memory cache.
        cacheFile.file.writeText(newJson)
        // Cleared only after the write succeeds, so a failed write leaves the in-memory state
        // intact.
        cacheState.cached = null
    }
}
