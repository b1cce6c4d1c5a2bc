package app.magazine

import androidx.lifecycle.LiveDataScope
import androidx.paging.PagedList
import kotlin.coroutines.Continuation

/**
 * The block of the magazine's live data of paged cells (CallbackFunction mode 0): it emits the source
 * [SearchDestination.pagedArticles] makes. The continuation the decompiled constructor takes is the block's
 * completion, which the live data builder supplies itself.
 */
class LiveDataLoadCoroutine(
    private val viewModel: SearchDestination,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (LiveDataScope<PagedList<Any>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<PagedList<Any>>) {
        scope.emitSource(viewModel.pagedArticles())
    }
}
