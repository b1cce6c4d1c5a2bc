package agenda

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The agenda's reload, as its list's pull to refresh (AgendaRefreshAction kind 0) launches it in the view model's
 * scope: the sync of the agenda channel's events starts again, unless one still runs, and the list's refreshing state
 * (the view model's collapsed, from the channel's syncing) follows it. [completion] is the continuation slot of the
 * compiled lambda the action creates it as; the launcher hands its own.
 */
class LoadAgendaCoroutine(
    private val viewModel: AgendaViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.channel.syncController().start()
    }
}
