package app.group.ui

import T.HostedContent
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.GridLayoutManager
import app.core2.AppUtils
import com.reddit.indicatorfastscroll.FastScrollItemIndicator
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.messenger.conversations.group.create.GroupConversationParticipantsFragment
import databinding.FragmentGroupConversationParticipantsBinding
import j2.k0_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Sets up the view model, fast scroller and compose content of the group participants screen.
 */
class GroupParticipantsSetup(
    private val fragment: GroupConversationParticipantsFragment,
    private val viewBinding: FragmentGroupConversationParticipantsBinding
) : suspend (CoroutineScope) -> Unit {

    @Suppress("DEPRECATION")
    override suspend fun invoke(scope: CoroutineScope) {
        // Missing arguments or parcel throw before any view is touched.
        val destinationVariables = checkNotNull(
            fragment.arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables")
        )

        val account = checkNotNull(
            fragment.context?.applicationContext?.let { AppUtils.getComponents(it).rootNodeProvider?.awaitCallback() }
        )

        // The fragment may be detached after the account wait, so everything below is skipped
        // then.
        if (fragment.isAdded) {
            fragment.viewModel = fragment.provideViewModel(destinationVariables, account)
            // Bound only after provideViewModel, so the binding gets the instance just stored on
            // the fragment.
            viewBinding.setViewModel(fragment.viewModel)

            // The list is laid out in rows by a GridLayoutManager, whose first visible row the section letter
            // (ParticipantScrollListener) and the fast scroller's jumps (FastScrollIndicatorListener) read.
            viewBinding.profilesGrid.layoutManager = GridLayoutManager(fragment.requireContext(), 1)

            val fastscroller = viewBinding.fastscroller
            val sections = SectionIndexMapper(fragment, 0)
            fastscroller.setupWithRecyclerView(viewBinding.profilesGrid, { sections.invoke(it) as FastScrollItemIndicator? })
            // With the default scroller off, jumping to a selected letter relies on the type 0
            // listener added next.
            fastscroller.useDefaultScroller = false
            fastscroller.itemIndicatorSelectedCallbacks.add(FastScrollIndicatorListener(viewBinding, fragment, 0))
            viewBinding.fastscrollerThumb.setupWithFastScroller(fastscroller)

            val composeView = viewBinding.composeView
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // The chosen participants as chips above the list, in the picker's theme (GroupParticipantsContent's default
            // kind), drawn by the composer stand-in.
            composeView.setContent { HostedContent(GroupParticipantsContent(fragment, 1)) }

            // Collection starts last, once the view model, fast scroller and compose content
            // exist.
            @Suppress("UNCHECKED_CAST")
            k0_2.s(fragment, GroupConversationObserver(fragment, viewBinding, null) as Function2<CoroutineScope, Continuation<Unit>, Any?>)
        }
    }
}
