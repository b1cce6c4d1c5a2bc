package app.birthdays

import androidx.lifecycle.LiveDataScope
import app.channel2.BirthdaysCollection
import app.livedata.ContextProviders
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The block of the birthdays search's live data (birthdays MultiLambda kind 0): it hands [query] to the view model,
 * whose list of the birthday profiles of its context ([collection], the birthdays collection the search was made
 * for) follows its query, and emits that list. [completion] is the
 * continuation R8's lambda takes; the live data gives its own when it runs the block.
 */
class e_2(
    private val viewModel: GalleryDestination,
    private val collection: BirthdaysCollection,
    private val query: String,
    completion: Continuation<*>?
) : (LiveDataScope<Any?>, Continuation<Unit>) -> Any? {

    override fun invoke(scope: LiveDataScope<Any?>, continuation: Continuation<Unit>): Any? =
        suspend { search(scope) }.startCoroutineUninterceptedOrReturn(continuation)

    @Suppress("UNCHECKED_CAST")
    private suspend fun search(scope: LiveDataScope<Any?>) {
        ContextProviders.setValue(viewModel.queryState, query)
        scope.emitSource(viewModel.profilesState as androidx.lifecycle.LiveData<Any?>)
    }
}
