package media

import androidx.lifecycle.ViewModelProvider
import app.adapters.DestinationFactory
import app.adapters.MediaResolver
import app.adapters.MediaViewerSetup
import app.channel2.RootNode
import app.core2.AppUtils
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.mediaviewer.MediaViewerFragment
import databinding.FragmentMediaviewerBinding
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The media viewer's setup job as MediaViewerFragment launches it (a coroutine block): makes the screen's view model
 * from its destination (DestinationFactory kind 0, MediaResolver), then runs MediaViewerSetup, which fills the pager
 * with the media items and opens it at the stored index, in the launching coroutine.
 */
class MediaItemsLoader(
    private val fragment: MediaViewerFragment,
    private val binding: FragmentMediaviewerBinding,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val variables: NavDestinationVariables =
            checkNotNull(fragment.arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables"))
        val rootNode: RootNode = checkNotNull(fragment.context?.applicationContext?.let { context ->
            AppUtils.getComponents(context).dialogHelper?.awaitCallback() as RootNode?
        }) {
            "Could not get root context"
        }
        // The fragment may have been detached while the root context was awaited.
        if (!fragment.isAdded) return
        fragment.viewModel = ViewModelProvider(fragment, DestinationFactory(variables, rootNode, 0)).get(MediaResolver::class.java)
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            MediaViewerSetup(fragment, binding, null).invoke(scope, continuation)
        }
    }
}
