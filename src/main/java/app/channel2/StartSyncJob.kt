/*
 * Builds an ArticleSync from the item's core api and store, then runs ArticleSyncJob on the IO
 * dispatcher. Because it is a Function2 of scope and continuation, it can be passed where a
 * coroutine block is expected. The secondary constructor ignores its completion argument.
 */
package app.channel2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal class StartSyncJob(
    private val detail: ArticleItem
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /** The delete as the delete confirmation launches it (a coroutine block): [run] in the coroutine that invokes it. */
    constructor(detail: ArticleItem, completion: Continuation<Unit>?) : this(detail)

    /**
     * Starts run in the given continuation; the call returns COROUTINE_SUSPENDED if run suspends,
     * otherwise its result.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation)

    suspend fun run() {
        val syncService = ArticleSync(
            detail.manager.core.component.api,
            detail.manager.core.component.store
        )

        withContext(Dispatchers.IO) {
            ArticleSyncJob(syncService, detail).run()
        }
    }
}
