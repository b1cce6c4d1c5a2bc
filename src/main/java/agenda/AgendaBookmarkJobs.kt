package agenda

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The first choice of the agenda's "remove events" dialog (CALENDAR_REMOVE_PAST_EVENTS): the user's bookmarks of the
 * channel's past events are removed and those events deleted locally, through the view model's syncer: the events
 * of the bookmarked events page (the view model's loadedChannel), where the trash button stands.
 * [completion] is the continuation slot of the compiled lambda the dialog creates it as; the launcher hands its own.
 */
class AddBookmarksCoroutine(
    private val viewModel: AgendaViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.service.syncBookmarks(viewModel.loadedChannel ?: return)
    }
}

/**
 * The second choice of the agenda's "remove events" dialog (CALENDAR_REMOVE_ALL_EVENTS): the user's bookmarks of all
 * the channel's events are removed and the events deleted locally, through the view model's syncer: the events of the
 * bookmarked events page, as the first choice.
 */
class RemoveBookmarksCoroutine(
    private val viewModel: AgendaViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.service.removeBookmarkedArticles(viewModel.loadedChannel ?: return)
    }
}
