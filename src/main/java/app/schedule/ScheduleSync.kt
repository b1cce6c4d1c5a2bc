package app.schedule

import app.analytics.AppController
import app.channelsource.sync.MediaLoader
import app.remoteconfig.ValueLookup
import app.storage.FileBackedStore
import json.parseJsonMap

/**
 * Refresher for the schedule cache, as TaxonomyCacheRefresher is for the taxonomy: the schedule is fetched from the
 * "api" base URL of the current config, and only when it differs from the cached file is the file rewritten
 * and the repository's in-memory copy cleared, which tells the lists to reload their inserts.
 */
class ScheduleSync(
    private val appPreferencesRepository: AppController,
    valueLookup: ValueLookup,
    private val cacheFile: FileBackedStore,
    private val repository: ScheduleRepository,
) {
    private val apiServiceFactory = MediaLoader(valueLookup)

    suspend fun sync() {
        val file = cacheFile.file
        val cachedJson = runCatching { if (file.exists()) file.readText() else null }.getOrNull()
        val baseUrl = appPreferencesRepository.config!!.api.baseUrl!!
        val newJson = apiServiceFactory.getCachedService(ScheduleApi::class.java, baseUrl).fetchSchedule()
        if (newJson == cachedJson) return
        file.writeText(newJson)
        repository.cached = null
        repository.changed.postValue(parseJsonMap(newJson))
    }
}
