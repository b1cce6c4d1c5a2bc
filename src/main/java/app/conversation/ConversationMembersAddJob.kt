/*
 * Applies one membership change to a conversation: the change goes first to the messenger, through
 * the sync manager for removals and through its API for additions. It is then mirrored in the
 * local collection-profile rows keyed by the conversation's profileCollectionId. Finally it flags
 * the shared view model's pendingUpdate so the caller can sync afterwards.
 */
package app.conversation

import com.renmetix.androidcore.engine.database.entity.Conversation
import com.renmetix.androidcore.engine.messenger.json.ConversationMembersBody
import app.channel.model.CollectionProfiles
import app.conversation.AddParticipantsScreen as MessengerRepository

// mode 0 removes the given members from the conversation, any other mode adds them
class ConversationMembersAddJob(
    private val viewModel: MessengerRepository,
    private val userIds: List<String>,
    private val conversation: Conversation,
    private val mode: Int
) {
    suspend fun run() {
        val syncManager = viewModel.viewContext.getAccounts().conversationSyncManager
        if (mode == 0) {
            syncManager.removeMembers(userIds, conversation)
        } else {
            syncManager.getMessengerApi().addMembers(
                conversation.id,
                ConversationMembersBody("add", userIds)
            )
        }
        val collectionProfileDao = viewModel.viewContext.getDatabase().collectionProfileDao()
        val collectionProfiles = userIds.map { userId ->
            CollectionProfiles(userId, conversation.profileCollectionId)
        }
        if (mode == 0) {
            collectionProfileDao.deleteAll(collectionProfiles)
            val myId = viewModel.viewContext.getCurrentUser()?.uid
            // If the signed-in user is among those removed, the stored conversation is saved with
            // needsUpdate set; with no signed-in user nothing is saved.
            if (myId != null && myId in userIds) {
                viewModel.viewContext.getDatabase().conversationDao().saveConversation(
                    conversation.copy(needsUpdate = true)
                )
            }
        } else {
            collectionProfileDao.insertAll(collectionProfiles)
        }
        // This is set on both paths and never cleared here; ParticipantsDiffJob reads it to decide
        // on a message sync.
        viewModel.pendingUpdate = true
    }
}
