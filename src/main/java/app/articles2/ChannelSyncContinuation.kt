/*
 * Runs the bookmark sync for the repository's channel under the dependencies lock, then clears the
 * loading flag. ChannelSyncContinuation wraps that call as a coroutine block.
 */
package app.articles2

import app.livedata.ContextProviders
import app.sync4.BookmarkSyncCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

public suspend fun BookmarksViewModel.syncChannel() {
    val dependencies = this.dependencies
    val channel = repository.channel
    // Nothing after this line runs until the locked sync for the current channel has finished.
    dependencies.withLock(BookmarkSyncCoroutine(dependencies, channel, null, 0))
    // This is only reached when the sync returns normally, so an exception leaves isLoading
    // unchanged.
    ContextProviders.setValue(isLoading, false)
}

/**
 * The bookmark sync as BookmarksViewModel launches it (a coroutine block): runs [syncChannel] in the
 * coroutine that invokes it.
 */
class ChannelSyncContinuation(
    private val viewModel: BookmarksViewModel,
    completion: Continuation<Unit>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Starts syncChannel undispatched in the caller's coroutine.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { viewModel.syncChannel() }.startCoroutineUninterceptedOrReturn(continuation)
}
