package app.conversation

import android.view.View
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body DialogClickHandler case 0 launches after the user confirmed the leave-group dialog: it runs
 * [ConversationSyncJob], which leaves the group conversation of the edit screen.
 */
class ChannelSettingsBuilder(
    private val viewModel: AddParticipantsScreen,
    private val view: View
) : suspend (CoroutineScope) -> Unit {

    /** The form the Java launcher builds, with the unused completion of a coroutine body. */
    constructor(viewModel: AddParticipantsScreen, view: View, completion: Continuation<*>?) : this(viewModel, view)

    override suspend fun invoke(scope: CoroutineScope) {
        ConversationSyncJob(viewModel, view).run()
    }
}
