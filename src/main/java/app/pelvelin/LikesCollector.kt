package app.pelvelin

import androidx.databinding.DataBindingUtil
import agenda.EventHandlerLambda
import androidx.lifecycle.asFlow
import com.renmetix.androidcore.content.likes.PelveLinFragment
import databinding.ArticleLikesBinding
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * The coroutine body that shows the likes of [fragment]'s view model in its list while the fragment's view lives:
 * each new page of rows is handed to the list.
 */
class LikesCollector(
    private val fragment: PelveLinFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { collect() }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }

    /**
     * Hands every page of the likes to the list of the fragment's view; a change of the user's own like reloads the
     * list (EventHandlerLambda case 26).
     */
    suspend fun collect() {
        // The screen starts the collector while it creates its view: the view is awaited first.
        fragment.viewLifecycleOwnerLiveData.asFlow().first { it != null }
        val binding = checkNotNull(DataBindingUtil.findBinding<ArticleLikesBinding>(fragment.requireView()))
        val likedObserver = EventHandlerLambda(fragment, 26)
        fragment.viewModel.liked.observe(fragment.viewLifecycleOwner) { likedObserver.invoke(it) }
        fragment.viewModel.likes.asFlow().collect { page -> binding.likesGrid.cells = page }
    }
}
