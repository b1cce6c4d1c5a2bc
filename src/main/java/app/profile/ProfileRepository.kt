package app.profile

import androidx.room.withTransaction
import app.analytics.AppController
import app.coroutines.BackgroundTaskCoroutine
import app.channelsource.sync.MediaLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.remoteconfig.ValueLookup
import app.inbox.ProfileMapper
import com.renmetix.androidcore.engine.database.CoreDatabase
import com.renmetix.androidcore.engine.database.entity.Channel
import com.renmetix.androidcore.engine.database.entity.Profile
import com.renmetix.androidcore.engine.database.entity.ProfileCollection
import com.renmetix.androidcore.engine.profiles.json.ProfilesRequestBody
import com.renmetix.androidcore.engine.profiles.json.ProfilesResponse
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ProfileRepository(
    private val context: AppController,
    remoteConfig: ValueLookup,
    val database: CoreDatabase
) {
    val services = MediaLoader(remoteConfig)
    /**
     * Resolved on every access from the current settings; a null base URL throws here.
     */
    val api: ProfilesApi
        get() =
        services.getCachedService(
            ProfilesApi::class.java,
            context.getAppConfig().settingsEndpoint.baseUrl!!)
    /**
     * kotlinx Mutex is not reentrant: a block passed to runLocked must not call runLocked or a
     * locked method again, or it waits forever.
     */
    private val mutex = Mutex()

    /**
     * Fills the birthdays collection with the people whose birthday is today or in the coming days (the server's
     * birthdays, in the device's time zone), among those the people finder's search filters ([updates]) select; the
     * collection then holds only them. A failed request leaves it as it is.
     */
    suspend fun updateCollection(collection: ProfileCollection, updates: LinkedHashMap<String, Any?>) = runLocked {
        BackgroundTaskCoroutine(this, updates, collection)
    }

    suspend fun updateCollectionInfo(action: String, json: LinkedHashMap<String, Any?>,
                                     collection: ProfileCollection, channel: Int?) = runLocked {
        ProfileSearchDispatchCoroutine(this, action, json, channel, collection, collection).invoke()
    }

    /**
     * Searches the server's profiles for [query] with the search [filters], at most [limit] of them, within [scope]
     * (the people finder's collection, when it has one), and stores the matches in the [results] collection.
     */
    suspend fun search(query: String, filters: Map<String, *>?, limit: Int?, scope: ProfileCollection?, results: ProfileCollection) =
        runLocked {
            @Suppress("UNCHECKED_CAST")
            ProfileSearchDispatchCoroutine(this, query, (filters ?: emptyMap<String, Any?>()) as Map<String, Any?>, limit, scope, results).invoke()
        }

    suspend fun updateChannelProfiles(channelId: Long, channel: Channel?) = runLocked {
        withContext(Dispatchers.IO, ProfileSyncCoroutine(this, channelId, channel))
    }

    /**
     * Any failure or empty reply yields null. The profile is mapped without a timestamp and not
     * stored.
     */
    suspend fun fetchProfileByUid(uid: String): Profile? {
        val request = ProfilesRequestBody(uids = listOf(uid))
        return try {
            api.getProfilesByRuid(request)?.profiles?.firstOrNull()?.let {
                ProfileMapper.fromProfileJson(it, null)
            }
        } catch (e: Throwable) {
            null
        }
    }

    suspend fun fetchProfileByName(name: String): Profile? {
        val request = ProfilesRequestBody(names = listOf(name))
        return try {
            api.createProfiles(request)?.profiles?.firstOrNull()?.let {
                ProfileMapper.fromProfileJson(it, null)
            }
        } catch (e: Throwable) {
            null
        }
    }

    // Runs the block while holding the repository mutex
    suspend fun runLocked(block: suspend () -> Unit) {
        mutex.withLock { block() }
    }

    /**
     * Takes no lock itself; the transaction makes the sync all-or-nothing. Defaults mark no uids
     * and skip forced activation.
     */
    suspend fun storeResponse(response: ProfilesResponse, collection: ProfileCollection,
          uids: List<String> = emptyList(), forceRefresh: Boolean = false) {
        database.withTransaction {
            ProfileSyncTask(response, this, collection, uids, forceRefresh).run()
        }
    }

    /**
     * Fetches the profiles with these ids (the authors of the articles a page shows) and stores them in [collection];
     * nothing is asked for no ids. Failures of the request leave the stored profiles as they are.
     */
    suspend fun updateProfiles(ids: Collection<*>, collection: ProfileCollection) = runLocked {
        val uids = ids.map { it.toString() }
        if (uids.isNotEmpty()) {
            val response = try {
                api.getProfilesByRuid(ProfilesRequestBody(uids = uids))
            } catch (e: Throwable) {
                null
            }
            // The authors are a part of the collection's people: the collection keeps its own stamp and hash, so its
            // next sync still asks for every change since then.
            if (response != null) {
                storeResponse(response.copy(updated = collection.lastUpdated, fallbackUpdated = null, profilesHash = collection.profilesHash), collection, uids)
            }
        }
    }

    /**
     * The mutex stays held through the network call.
     */
    suspend fun deleteProfiles(uids: Set<String>, collection: ProfileCollection)
        = runLocked { ProfileFetchTask(this, collection, uids).run() }
}
