package participants

import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import app.channel2.RootNode
import app.core2.AppUtils
import app.paging.CellPage
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.messenger.conversations.group.create.GroupConversationParticipantsFragment
import databinding.FragmentGroupConversationParticipantsBinding

/**
 * Sets up the participants screen of a new group once the app's root node is ready: makes the picker from the
 * "navDestinationVariables" argument, hands it to the binding, shows the chosen participants as chips above the list
 * and the picker's profile cells in the list, and starts the picker. A missing argument or context throws; a
 * fragment detached while the root node loaded is left alone.
 */
class ParticipantsScreenSetup(
    private val fragment: GroupConversationParticipantsFragment,
    private val binding: FragmentGroupConversationParticipantsBinding,
) {
    suspend fun run() {
        val variables = fragment.arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables")
            ?: throw IllegalStateException("Required value was null.")
        val appContext = fragment.context?.applicationContext ?: throw IllegalStateException("Required value was null.")
        val services = AppUtils.getComponents(appContext)
        services.rootNodeProvider?.awaitCallback() as? RootNode ?: throw IllegalStateException("Required value was null.")
        if (!fragment.isAdded) return

        val viewModel = fragment.createViewModel(variables, services)
        fragment.viewModel = viewModel
        binding.setViewModel(viewModel)
        binding.composeView.setContent {
            val selected by viewModel.selectedProfiles.observeAsState()
            fragment.ParticipantList(selected)
        }
        viewModel.profilesState.observe(fragment.viewLifecycleOwner) { page ->
            binding.profilesGrid.cells = page as CellPage
        }
        viewModel.initialize()
    }
}
