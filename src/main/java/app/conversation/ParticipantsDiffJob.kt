/*
 * Compares the view model's current participants with an edited list by uid and applies the
 * difference through ConversationMembersAddJob. Removals go first, then additions, then one
 * message sync if pendingUpdate is set.
 */
package app.conversation

import com.renmetix.androidcore.engine.database.entity.Profile
import app.conversation.AddParticipantsScreen as MessengerRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ParticipantsDiffJob(
    private val viewModel: MessengerRepository,
    private val updatedParticipants: List<Profile>
) : suspend (CoroutineScope) -> Unit {

    /** The form the Java launcher builds, with the unused completion of a coroutine body. */
    constructor(viewModel: MessengerRepository, updatedParticipants: List<Profile>, completion: Continuation<*>?) : this(viewModel, updatedParticipants)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val originalUserIds = (viewModel.participants as List<Profile>).map(Profile::uid)
        val newUserIds = updatedParticipants.map(Profile::uid)
        val conversation = viewModel.conversation.conversation
        // For example, original [a,b,c] and updated [b,c,d] give removed [a] and added [d]; a
        // repeated uid is kept as often as it appears.
        val removedUserIds = originalUserIds.filter { userId ->
            userId !in newUserIds
        }
        if (removedUserIds.isNotEmpty()) {
            ConversationMembersAddJob(viewModel, removedUserIds, conversation, 0).run()
        }
        val addedUserIds = newUserIds.filter { userId ->
            userId !in originalUserIds
        }
        if (addedUserIds.isNotEmpty()) {
            ConversationMembersAddJob(viewModel, addedUserIds, conversation, 1).run()
        }
        // pendingUpdate may already be true from before this call, since nothing here resets it,
        // so a sync can follow even when nothing was added or removed.
        if (viewModel.pendingUpdate) {
            viewModel.viewContext.getAccounts().conversationSyncManager.syncMessages(conversation, 40)
        }
    }
}
