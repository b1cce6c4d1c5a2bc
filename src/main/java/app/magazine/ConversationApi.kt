package app.magazine

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The append of an [ArticlesBoundaryCallback] (its u0, once the list reaches its end) as the coroutine block it
 * launches: [loadMoreArticles], the next page of the channel's articles.
 */
class ConversationApi(private val callback: ArticlesBoundaryCallback) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /** The block as the boundary callback makes it, with no completion of its own. */
    constructor(callback: ArticlesBoundaryCallback, completion: Continuation<Unit>?) : this(callback)

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { callback.loadMoreArticles() }.startCoroutineUninterceptedOrReturn(continuation)
}
