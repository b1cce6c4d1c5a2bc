/*
 * Saves fetched profiles and refreshes which profiles belong to each collection. Every profile
 * gets one shared timestamp, and profiles without a non-blank name are dropped. The rest are split
 * by existingIds into replacements and inserts. Each collection from profilesById that is stored
 * locally is then stamped, its membership is updated, and it is linked to the listed profiles that
 * exist locally.
 */
package app.sync2

import app.channel.model.CollectionProfiles
import com.renmetix.androidcore.engine.messenger.json.ConversationProfilesResponse

class SyncProfilesCoroutine(
    private val response:ConversationProfilesResponse,
    private val service:ConversationSyncManager,
    private val profilesById: Map<Long,List<String>>,
    private val existingIds: List<String>

) {
    suspend operator fun invoke(){
        val timestamp = System.currentTimeMillis()
        val profileEntities = response.profiles.orEmpty().map {
            it.copy(lastUpdated = timestamp)
        }.filter {
            it.fullName != null && !it.fullName!!.isBlank()
        }

        // For example, existingIds ["a"] with profiles a and b gives updated [a] and new [b].
        val (updated, new) = profileEntities.partition { existingIds.contains(it.uid) }
        if(updated.isNotEmpty()){

           // The stored rows are removed first, so the reinsert replaces them.
           service.database.profileDao().removeByIds(updated);
           service.database.profileDao().insertAll(updated);


        }
        if(new.isNotEmpty()){
           service.database.profileDao().insertAll(new);
        }


        profilesById.forEach { (collectionId, profileIds) ->
                val profileCollection = service.database.profileCollectionDao().findById(collectionId);
            // Collection ids with no stored row are skipped, so no links are written for them.
            if( profileCollection != null) {
                service.database.profileCollectionDao().update(
                    profileCollection = profileCollection.copy(
                        lastUpdated = timestamp
                    )
                );
                service.database.collectionProfileDao().update(profileIds, profileCollection.id)

                if (profileIds.isNotEmpty()) {
                    // Only link profiles that are stored locally.
                    val profileIdsWeHave = profileIds.filter { profileId ->
                        service.database.profileDao().profileExists(profileId)
                    }
                    // The profileExists filter runs after the inserts above, so profiles saved in
                    // this call count as present.
                    service.database.collectionProfileDao().insertAll(

                        collectionProfiles =
                            profileIdsWeHave.map { profileIds ->
                                CollectionProfiles(
                                    profileIds,
                                    profileCollection.id
                                )
                            }
                    )
                }
            }

        }
    }

}
