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
        viewModel = ViewModelProvider(this, DestinationFactory(navVars, channelNode)).get(
            ReactionsViewModel::class.java
        )
        binding.setViewModel(viewModel)
        // Collection pauses while the lifecycle is below STARTED.
        whenStarted { collectReactions() }
    }
}
