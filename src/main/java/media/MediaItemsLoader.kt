package media

import app.adapters.MediaViewerSetup
import com.renmetix.androidcore.content.mediaviewer.MediaViewerFragment
import databinding.FragmentMediaviewerBinding
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The media viewer's setup job as MediaViewerFragment launches it (a coroutine block): runs MediaViewerSetup, which
 * fills the pager with the media items and opens it at the stored index, in the launching coroutine.
 */
class MediaItemsLoader(
    private val fragment: MediaViewerFragment,
    private val binding: FragmentMediaviewerBinding,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            MediaViewerSetup(fragment, binding, null).invoke(scope, continuation)
        }
    }
}
