package bookmarks

import app.articles2.BookmarksViewModel
import app.articles2.loadBookmark
import app.channel2.ArticleItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Removes the current user's bookmark of an article swiped away in the bookmarks list ([loadBookmark], which keeps it
 * for the undo), as a coroutine block for launch. The third argument is the completion slot of the compiled block
 * and is not read.
 */
class BookmarkRemovalCoroutine(
    private val viewModel: BookmarksViewModel,
    private val item: ArticleItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend {
            viewModel.loadBookmark(item)
        }.startCoroutineUninterceptedOrReturn(continuation)
}
