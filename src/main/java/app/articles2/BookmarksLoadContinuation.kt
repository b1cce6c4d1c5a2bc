/*
 * Sets up the bookmarks screen. loadBookmarks first reads the navigation arguments and the root
 * node, and fails if either is missing. If the fragment is still added, it then binds a
 * BookmarksViewModel and hands the setup coroutine to the fragment's lifecycle.
 * BookmarksLoadContinuation wraps that suspend call so it can run as a coroutine block.
 */
package app.articles2

import app.adapters.DestinationFactory
import databinding.FragmentBookmarksBinding as BookmarkItemBinding
import app.channel2.RootNode
import app.core2.AppUtils
import androidx.lifecycle.ViewModelProvider as LinkDao
import app.request.ViewModelKt
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.bookmarks.BookmarksFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

public suspend fun BookmarksFragment.loadBookmarks(binding: BookmarkItemBinding) {
    // checkNotNull throws IllegalStateException when the fragment was created without a
    // "navDestinationVariables" parcelable in its arguments.
    val navDestinationVariables: NavDestinationVariables = checkNotNull(arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables"))
    // This is null, and so throws with the message below, when there is no context, no
    // dialogHelper, or the awaited callback gives no RootNode.
    val rootNode: RootNode = checkNotNull(context?.applicationContext?.let { context ->
        AppUtils.getComponents(context).dialogHelper?.awaitCallback() as RootNode?
    }) {
        "Could not get root context"
    }

    // The await above may suspend, so the fragment can be detached by the time it resumes; setup
    // only runs while it is still added.
    if (isAdded) {
        // ViewModelProvider gives back the same BookmarksViewModel for this fragment while its
        // store lives, so a repeated load reuses it.
        viewModel = LinkDao(this, DestinationFactory(navDestinationVariables, rootNode, 19))
            .get(BookmarksViewModel::class.java)
        binding.viewModel = viewModel
        // The setup coroutine gets the same fragment, binding and root node that were resolved
        // above.
        ViewModelKt.runWithLifecycle(this, BookmarksSetupCoroutine(this, binding, rootNode, null))
    }
}

/**
 * The bookmarks screen's load job as BookmarksFragment launches it (a coroutine block): runs [loadBookmarks] in the
 * coroutine that invokes it.
 */
class BookmarksLoadContinuation(
    private val fragment: BookmarksFragment,
    private val binding: BookmarkItemBinding,
    completion: Continuation<Unit>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * startCoroutineUninterceptedOrReturn runs the block on the caller's thread, without a
     * dispatcher, and returns COROUTINE_SUSPENDED if the block suspends.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { fragment.loadBookmarks(binding) }.startCoroutineUninterceptedOrReturn(continuation)
}
