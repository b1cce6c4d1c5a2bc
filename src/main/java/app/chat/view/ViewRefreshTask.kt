package app.chat.view

import android.view.View
import okhttp3.HttpUrl as ParsedUrl
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ViewRefreshTask(
    private val presenter: SpannedItem,
    private val item: ParsedUrl,
    private val view: View,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /** The link click as the header item launches it (a coroutine block): [invoke] in the coroutine that runs it. */
    constructor(presenter: SpannedItem, item: ParsedUrl, view: View, completion: Continuation<Unit>?) :
        this(presenter, item, view)

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { invoke() }.startCoroutineUninterceptedOrReturn(continuation)
    suspend operator fun invoke() {
        // Each call creates a fresh scope before handling the link.
        presenter.serviceContext
            .createScope()
            .handleLink(item, view)
    }
}
