/*
 * Wires up the new personal conversation fragment. It reads the nav destination variables from the
 * fragment arguments, then suspends until the root node is available. It builds a view model from
 * both, puts that view model on the fragment and the binding, and connects the fast scroller to
 * the profiles grid and list. A missing argument or root node throws IllegalStateException.
 */
package app.conversations

import app.adapters.DestinationFactory
import databinding.FragmentNewPersonalConversationBinding
import app.core2.AppUtils
import app.group.ui.FastScrollIndicatorListener
import androidx.lifecycle.ViewModelProvider as LinkDao
import app.conversations.FilterDestination as ChannelStore
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.messenger.conversations.personal.NewPersonalConversationFragment
import com.renmetix.androidcore.grid.PagedGridView
import com.reddit.indicatorfastscroll.FastScrollerView
import j2.k0_2

suspend fun ProfileFragmentSetup(fragment: NewPersonalConversationFragment, binding: FragmentNewPersonalConversationBinding) {
    // Throws if the arguments lack a "navDestinationVariables" parcelable, including when there
    // are no arguments.
    val navVariables = fragment.arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables")
        ?: throw IllegalStateException("Required value was null.".toString())
    val applicationContext = fragment.context?.applicationContext
    val components = applicationContext?.let { AppUtils.getComponents(it).rootNodeProvider }
    // Null also results when the fragment has no context, which leads to the same exception.
    val overlay = components?.awaitCallback()
        ?: throw IllegalStateException("Required value was null.".toString())

    // The fragment may have been detached while the root node was loading
    if (!fragment.isAdded) return

    val factory = DestinationFactory(navVariables, overlay, 3)
    // ViewModelProvider is imported as LinkDao. The instance is scoped to the fragment, so the
    // factory is used only when no FilterDestination exists yet in its store.
    val viewModel = LinkDao(fragment, factory).get(ChannelStore::class.java)
    fragment.viewModel = viewModel
    binding.viewModel = viewModel

    val fastScroller: FastScrollerView = binding.fastscroller
    val profilesGrid: PagedGridView = binding.profilesGrid
    fastScroller.setupWithRecyclerView(profilesGrid, ProfileScrollHandler(fragment, 0))
    // With the default scroller off, the view does not scroll the grid itself. Scrolling on
    // indicator selection is left to the callback added next.
    fastScroller.useDefaultScroller = false
    fastScroller.itemIndicatorSelectedCallbacks.add(FastScrollIndicatorListener(binding, fragment, 1))
    val profilesList = binding.profilesList
    profilesList.setupWithFastScroller(fastScroller)

    // The collector starts only after the view model has been assigned to the fragment and binding
    // above.
    k0_2.s(fragment) {
        ProfileCollector(fragment, binding)
    }
}
