/*
 * Marks every conversation in the view model's list as removed by the user in the database and
 * waits three seconds. For the signed-in user, it then runs one BackgroundTaskCoroutine per
 * conversation in parallel and waits for them all. Finally it empties the list.
 */
package app.coroutines

import android.util.Log
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import util.runSuspendTask

class LeaveGroupsLauncher(private val viewModel: ConversationListPage) {
    suspend fun run() {
        coroutineScope {
            val conversationsToLeave = viewModel.conversationItems
            val database = viewModel.appContext.getDatabase()

            val chatDao = database.getMediaLoader()

            // Mark as left
            chatDao.clearGroups(
                conversationsToLeave.map { it.copy(isRemovedByUser = true) }
            )
            // The rows already carry isRemovedByUser = true before any leave task starts.
            delay(3000)

            viewModel.appContext.getCurrentUser()?.getUid()?.let { currentUserId ->
                try {
                    // If one task fails, the inner scope cancels the rest and the failure reaches
                    // the catch, which only logs it.
                    coroutineScope { conversationsToLeave.map { conversation ->
                        async {
                            runSuspendTask {
                                BackgroundTaskCoroutine(viewModel, currentUserId, conversation)
                            }
                        }
                    }.awaitAll() }
                } catch (e: Throwable) {
                    Log.e("MessengerViewModel", "Error leaving groups", e)
                }
            }
            // This runs whether the leave tasks succeeded, failed or were skipped because there
            // was no user id.
            conversationsToLeave.clear()
        }
    }
}
