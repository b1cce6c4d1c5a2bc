/*
 * Refreshes the saved profiles of the collection linked to a channel. For a channel-based
 * collection whose channel has a config, it sends a request body with the last update time and the
 * config's groups to fetchProfiles. Every other collection falls back to fetchUpdatedProfiles by
 * timestamp. When a body was sent and the server's hash differs from the saved one, the collection
 * is fetched again from zero and stored with the extra true flag; otherwise the response is stored
 * as is.
 */
package app.profile

import com.renmetix.androidcore.engine.database.entity.Channel
import com.renmetix.androidcore.engine.profiles.json.ProfilesRequestBody
import kotlinx.coroutines.CoroutineScope
import app.inbox.ProfileCollectionType
import app.json.MapValueReader
import java.util.Objects

internal class ProfileSyncCoroutine(
    private val service: ProfileRepository,
    private val channelId: Long,
    private val channel: Channel?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If no collection is linked to the channel, there is nothing to sync.
        val profileCollection =
            service.database.profileCollectionDao().getByChannelId(channelId) ?: return
        var profilesRequestBody: ProfilesRequestBody? = null
        if (profileCollection.type == ProfileCollectionType.CHANNEL_BASED && channel != null) {
            val obvaVexConfig = channel.obvaVexConfig
            if (obvaVexConfig != null) {
                // The groups value is read as a list and joined with commas, so [a, b] becomes
                // "a,b"; if the read gives null, groups is null.
                val list = MapValueReader.of("groups", obvaVexConfig, true)
                    .read(List::class.java, false) as List<*>?
                profilesRequestBody = ProfilesRequestBody(
                    lastUpdated = profileCollection.lastUpdated,
                    groups = list?.joinToString(","),
                    backGroundSync = true,
                )
            }
        }
        try {
            val response = if (profilesRequestBody == null) {
                service.api.fetchUpdatedProfiles(profileCollection.lastUpdated)
            } else {
                service.api.fetchProfiles(profilesRequestBody)
            }
            if (response == null) {
                return
            }
            val hash = response.profilesHash
            // The hash check is skipped when no body was sent or the response has no hash; it also
            // does not run when no hash is saved yet.
            if (profilesRequestBody != null && hash != null) {
                val profilesHash = profileCollection.profilesHash
                // A hash that differs from the stored one triggers a full fetch from the start.
                if (profilesHash != null && hash != profilesHash) {
                    // The refetch reuses the groups but sets lastUpdated to 0L, and a null result
                    // leaves the saved data unchanged.
                    val fullResponse = service.api.fetchProfiles(profilesRequestBody.copy(lastUpdated = 0L))
                    if (fullResponse != null) {
                        service.storeResponse(fullResponse, profileCollection, emptyList(), true)
                    }
                    return
                }
            }
            service.storeResponse(response, profileCollection, emptyList())
        } catch (e: Throwable) {
            // The failure is dropped; only the collection's id and type are read.
            profileCollection.id
            Objects.toString(profileCollection.type)
        }
    }
}
