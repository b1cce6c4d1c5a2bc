/*
 * Asks the profiles API about a set of uids for one collection and stores any reply through
 * ProfileRepository.storeResponse; ProfileRepository.deleteProfiles runs it under the repository's
 * lock.
 */
package app.profile

import com.renmetix.androidcore.engine.database.entity.ProfileCollection
import com.renmetix.androidcore.engine.profiles.json.ProfilesRequestBody

internal class ProfileFetchTask(
    private val repository: ProfileRepository,
    private val collection: ProfileCollection,
    private val uids: Set<String>
) {
    suspend fun run() {
        val profileDao = repository.database.profileDao()
        val knownUids = profileDao.getProfileUids(collection.id)
        val known = mutableListOf<String>()
        val unknown = mutableListOf<String>()
        for (uid in uids) {
            if (knownUids.contains(uid)) {
                known.add(uid)
            } else {
                unknown.add(uid)
            }
        }
        // Only the uids the collection lacks go in as new ones, beside all its stored uids: asking
        // {a, c} with a and b stored sends [c] and [a, b].
        val request = ProfilesRequestBody(unknown, knownUids, collection.lastUpdated)
        try {
            val response = repository.api.createProfiles(request)
            if (response != null) {
                repository.storeResponse(response, collection, known)
            }
        } catch (e: Throwable) {
            // Failures are silently ignored
        }
    }
}
