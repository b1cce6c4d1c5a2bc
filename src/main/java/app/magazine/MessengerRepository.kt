package app.magazine

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The refresh of an [ArticlesBoundaryCallback] (its v0, when the list has no items) as the coroutine block it
 * launches: [saveArticles], the channel's first page of articles fetched and stored.
 */
class MessengerRepository(private val callback: ArticlesBoundaryCallback) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /** The block as the boundary callback makes it, with no completion of its own. */
    constructor(callback: ArticlesBoundaryCallback, completion: Continuation<Unit>?) : this(callback)

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { callback.saveArticles() }.startCoroutineUninterceptedOrReturn(continuation)
}
