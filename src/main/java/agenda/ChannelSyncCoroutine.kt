package agenda

import app.sync4.BookmarkSyncCoroutine
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The sync the agenda runs when its pager turns to the bookmarked events (page 1): the user's bookmarks that belong
 * to the agenda's sources are applied to the articles of its bookmarked events channel (the view model's
 * loadedChannel, which the page shows), under the syncer's lock; nothing while that channel is not loaded yet.
 * [completion] is the continuation slot of the compiled lambda the pager creates it as; the launcher hands its own.
 */
class ChannelSyncCoroutine(
    private val viewModel: AgendaViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val service = viewModel.service
        val bookmarks = viewModel.loadedChannel ?: return
        service.withLock(BookmarkSyncCoroutine(service, bookmarks.channel, null, 1))
    }
}
