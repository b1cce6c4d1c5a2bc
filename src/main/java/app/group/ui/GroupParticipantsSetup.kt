package app.group.ui

import B0.B0_2
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.messenger.conversations.group.create.GroupConversationParticipantsFragment
import core.AppCore
import databinding.FragmentGroupConversationParticipantsBinding
import j2.k0_2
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
            fragment.context?.applicationContext?.let { AppCore.get(it).session }?.awaitAccount()
        )

        // The fragment may be detached after the account wait, so everything below is skipped
        // then.
        if (fragment.isAdded) {
            fragment.viewModel = fragment.provideViewModel(destinationVariables, account)
            // Bound only after provideViewModel, so the binding gets the instance just stored on
            // the fragment.
            viewBinding.setViewModel(fragment.viewModel)

            val fastscroller = viewBinding.fastscroller
            fastscroller.setupWithRecyclerView(viewBinding.profilesGrid, ItemIndicatorProvider(fragment, 0))
            // With the default scroller off, jumping to a selected letter relies on the type 0
            // listener added next.
            fastscroller.useDefaultScroller = false
            fastscroller.itemIndicatorSelectedCallbacks.add(FastScrollIndicatorListener(viewBinding, fragment, 0))
            viewBinding.fastscrollerThumb.setupWithFastScroller(fastscroller)

            val composeView = viewBinding.composeView
            composeView.setViewCompositionStrategy(B0_2.p)
            composeView.setContent {
                GroupParticipantsHeader(fragment)
            }

            // Collection starts last, once the view model, fast scroller and compose content
            // exist.
            k0_2.s(fragment, ParticipantsCollector(fragment, viewBinding))
        }
    }
}
