package app.conversations

import androidx.lifecycle.lifecycleScope
import app.channel2.ProfileNode
import app.core.MultiCaseLambda
import app.paging.CellPage
import com.renmetix.androidcore.content.messenger.conversations.personal.NewPersonalConversationFragment
import databinding.FragmentNewPersonalConversationBinding
import kotlinx.coroutines.launch

/**
 * Shows the new personal conversation screen's view model in its views for as long as the view lives: the profile
 * cells page by page in the grid, their names for the fast scroller's letters, a jump back to the top when the
 * search text changes (MultiCaseLambda 18), and the conversation with the profile picked; then starts the list.
 * Nothing is shown while the fragment has no view model.
 */
fun ProfileCollector(fragment: NewPersonalConversationFragment, binding: FragmentNewPersonalConversationBinding) {
    val viewModel = fragment.viewModel ?: return
    val owner = fragment.viewLifecycleOwner
    viewModel.profilesState.observe(owner) { page ->
        binding.profilesGrid.cells = page as CellPage
    }
    viewModel.searchResults.observe(owner) { names ->
        fragment.items = names.filterNotNull()
    }
    val scrollToTop = MultiCaseLambda(fragment, 18, binding)
    viewModel.queryState.observe(owner) { query ->
        scrollToTop.invoke(query)
    }
    viewModel.selectedProfileState.observe(owner) { picked ->
        if (picked is ProfileNode) {
            owner.lifecycleScope.launch { ProfileConversationLoader(viewModel.host, picked, binding.root) }
        }
    }
    viewModel.initialize()
}
