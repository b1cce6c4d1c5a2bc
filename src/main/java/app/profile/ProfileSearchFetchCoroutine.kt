/*
 * Searches profiles through the API and saves the results on the device. If a current collection
 * is given, its saved profiles are cleared when the response sets the reset flag, or extended with
 * the mapped results otherwise. The response is then stored into the target collection. Any
 * failure, including a null response, ends the search without notice.
 */
package app.profile

import app.inbox.ProfileMapper
import com.renmetix.androidcore.engine.database.entity.ProfileCollection
import com.renmetix.androidcore.engine.profiles.json.ProfilesSearchBody
import kotlinx.coroutines.CoroutineScope

internal class ProfileSearchFetchCoroutine(
    private val service2: ProfileRepository,
    private val query: String,
    private val filters: Map<String, Any?>,
    private val limit: Int?,
    private val currentCollection: ProfileCollection?,
    private val targetCollection: ProfileCollection,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // A null search response returns before any database write.
            val searchProfiles =
                service2.api.searchProfiles(ProfilesSearchBody(query, filters, limit)) ?: return
            val list = searchProfiles.profiles
            if (currentCollection != null) {
                // Only an explicit true counts as a reset, so a null flag takes the insert branch;
                // on reset, the returned list is not inserted here.
                if (searchProfiles.reset == true) {
                    service2.database.collectionProfileDao().deleteByCollectionId(currentCollection.id)
                } else if (list != null && !list.isEmpty()) {
                    service2.database.collectionProfileDao().insertProfiles(list.map { ProfileMapper.fromProfileJson(it, null) }, currentCollection.id)
                }
            }
            // This runs even without a current collection.
            service2.storeResponse(searchProfiles, targetCollection, emptyList(), true)
        } catch (e: Throwable) {
            // Errors are ignored.
        }
    }
}
