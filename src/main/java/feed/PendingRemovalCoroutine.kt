package feed

import app.coroutines.ConversationListPage
import app.coroutines.LeaveGroupsLauncher
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Leaves the conversations swiped away in the messenger's list (the page's conversationItems), as a coroutine block
 * for launch: the page keeps the job, so that the snackbar's undo can cancel it before the groups are left remotely.
 * The second argument is the completion slot of the compiled block and is not read.
 */
class PendingRemovalCoroutine(
    private val viewModel: ConversationListPage,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend {
            LeaveGroupsLauncher(viewModel).run()
        }.startCoroutineUninterceptedOrReturn(continuation)
}
