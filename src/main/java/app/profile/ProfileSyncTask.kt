/*
 * Writes one profiles reply into the database for a collection: saves the collection with the
 * reply's stamp and hash, stores the named profiles with their links, re-stamps asked-for uids the
 * reply left out, then links the reply's uid list. ProfileRepository.storeResponse runs it inside
 * one database transaction.
 */
package app.profile

import app.channel.model.CollectionProfiles
import app.inbox.ProfileMapper
import com.renmetix.androidcore.engine.database.entity.ProfileCollection
import com.renmetix.androidcore.engine.profiles.json.ProfilesResponse

class ProfileSyncTask(
    private val response: ProfilesResponse,
    private val repository: ProfileRepository,
    private val collection: ProfileCollection,
    private val uids: List<String>,
    private val forceRefresh: Boolean
) {
    suspend fun run() {
        val lastModified = response.updated ?: response.fallbackUpdated
        val come = repository.database.profileCollectionDao()
        val cpd = repository.database.profileDao()
        val cpc = repository.database.collectionProfileDao()
        val updatedCollection = collection.copy(lastUpdated = lastModified, profilesHash = response.profilesHash)
        come.insert(updatedCollection)
        val partnerLinks = mutableListOf<CollectionProfiles>()
        val jsonProfiles = response.profiles
        val partners = jsonProfiles?.mapNotNull { jsonProfile ->
            val profile = ProfileMapper.fromProfileJson(jsonProfile, lastModified)
            // Profiles with a null or blank full name are neither stored nor linked.
            if (profile.fullName.isNullOrBlank()) {
                null
            } else {
                partnerLinks.add(CollectionProfiles(profile.uid, collection.id))
                profile
            }
        }
        if (jsonProfiles != null) {
            cpd.insertAll(partners!!)
            cpc.insertAll(partnerLinks)
        }
        if (uids.isNotEmpty()) {
            val missingUids = uids.filter { uid -> partners.orEmpty().none { it.uid ==  uid } }
            // Asked [a, b] with only a in the reply: b keeps its stored row and just gets the new
            // stamp.
            val markUpdate = cpd.getProfilesByUids(missingUids).map { it.copy(lastUpdated = lastModified) }
            cpd.updateAll(markUpdate)
        }
        val directIds = response.uids
        // Without a uid list and without forceRefresh the run ends here.
        if (directIds.isNullOrEmpty() && !forceRefresh) return
        val idsToActivate = buildList {
            if (directIds != null) addAll(directIds)
            // forceRefresh also re-links every profile already in the collection that this reply
            // didn't store.
            if (forceRefresh) {
                val inProfileIds = cpc.getProfileIds(collection.id)
                inProfileIds.forEach { id ->
                    if (partnerLinks.none { it.profileId == id }) add(id)
                }
            }
        }
        if (idsToActivate.isEmpty()) return
        // 2500 ids go in as chunks of 998, 998 and 504.
        idsToActivate.chunked(998).forEach { chunk ->
            cpc.insertBlock(chunk, collection.id)
        }
        cpd.clearAbandoned()
    }
}
