package reactions

import app.adapters.DestinationFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.whenStarted
import databinding.LatestReactionsBinding as LatestReactionsFragmentBinding
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.reactions.LatestReactionsFragment
import app.core2.AppUtils

private suspend fun LatestReactionsFragment.loadLatestReactions(binding: LatestReactionsFragmentBinding) {
    // Throws if the fragment has no destination argument.
    val navVars = checkNotNull(arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables"))
    // Suspends for the dialog callback. Throws if the context, helper or result is null.
    val channelNode = checkNotNull(
        context?.applicationContext
            ?.let { AppUtils.getComponents(it).dialogHelper?.awaitCallback() }
    )

    // The fragment may have detached while suspended. Then nothing is bound.
    if (isAdded) {
        viewModel = ViewModelProvider(this, DestinationFactory(navVars, channelNode, 12)).get(
            ReactionsViewModel::class.java
        )
        binding.setViewModel(viewModel)
        // Collection pauses while the lifecycle is below STARTED.
        whenStarted { collectReactions() }
    }
}

/**
 * The feed's collection once the screen is started: starts the view model's feed (ReactionsViewModel.start); the
 * binding shows its rows (viewModel.reactions) while the view lives.
 */
private suspend fun LatestReactionsFragment.collectReactions() {
    viewModel.start()
}

/** The feed's load job as LatestReactionsFragment launches it (a coroutine block): [loadLatestReactions]. */
class LatestReactionsLoader(
    private val fragment: LatestReactionsFragment,
    private val binding: LatestReactionsFragmentBinding,
    completion: kotlin.coroutines.Continuation<Unit>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.loadLatestReactions(binding)
}
