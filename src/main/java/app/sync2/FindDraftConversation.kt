/*
 * Finds or prepares a personal conversation containing the given profile. It scans stored personal
 * conversations and returns the first whose member collection already contains the profile's uid.
 * If none match, it creates a conversation-members collection, links the profile to it, and
 * returns an unsaved draft Conversation tied to that collection.
 */
package app.sync2

import app.channel.model.CollectionProfiles
import app.inbox.ProfileCollectionType
import app.inbox.ConversationType
import com.renmetix.androidcore.engine.database.entity.Conversation
import com.renmetix.androidcore.engine.database.entity.Profile
import com.renmetix.androidcore.engine.database.entity.ProfileCollection
import java.util.Date

class FindDraftConversation(
    private val repository:ConversationSyncManager, private val profile: Profile) {
    suspend operator fun invoke(): Conversation {
        val conversation = repository.database.conversationDao().getAllOfType(ConversationType.PERSONAL)
        val profileCollection = repository.database.profileDao()
        // Reuse the first personal conversation whose member collection already holds the profile.
        for (candidate in conversation) {
            val existsInCollection = profileCollection.existsInCollection(
                candidate.profileCollectionId,
                profile.uid
            );
            if (existsInCollection) {
                return candidate;

            }
        }

        // The value insert returns is the new collection's key. It is used both for the profile
        // link and as the draft's profileCollectionId. Each call that finds no match inserts
        // another collection.
        val collection = repository.database.profileCollectionDao().insert(
            profileCollection = ProfileCollection(
                type = ProfileCollectionType.CONVERSATION_MEMBERS,

                )
        )
        // Makes the profile the only member of the new collection.
        repository.database.collectionProfileDao().insertAll(
            collectionProfiles = listOf(
                CollectionProfiles(
                    profile.uid,
                    collection
                )
            )
        );
        // This conversation is not stored here. Every draft shares this fixed id and has mdate 0.
        return Conversation(
            id = "draft_conversation",
            type = ConversationType.PERSONAL,
            properties = null,
            latestMessageDate = null,
            mdate = Date(0),
            profileCollectionId = collection,
        );
    }
}
