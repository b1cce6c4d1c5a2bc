/*
 * Builds the search results page. It inflates the binding and returns its root at once. A
 * coroutine then reads the navigation arguments, waits for a root context and creates two view
 * models: a SearchViewModel shared through the parent fragment, and this fragment's
 * SearchResultsViewModel built on top of it. Once the page is started, the fragment hands itself
 * to ResultsCollectorScope.collectResults.
 */
package app.browse.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import databinding.FragmentSearchPageBinding as DestinationBinding
import app.conversation.DestinationViewModelFactory
import app.core2.ScreenDependencies
import app.search.SearchViewModel
import app.adapters.DestinationFactory
import app.browse.search.LoadProfileCoroutine as ResultsCollectorScope
import com.renmetix.androidcore.android.NavDestinationVariables
import kotlinx.coroutines.launch

class DestinationFragment : Fragment() {
    /**
     * This is set only when the coroutine in onCreateView finishes, so it can still be null when
     * the view is destroyed.
     */
    @JvmField var viewModel: SearchResultsViewModel? = null

    /** The owner of the view's lifecycle, which the page's observers (LoadProfileCoroutine) follow. */
    fun lifecycleOwner(): LifecycleOwner = viewLifecycleOwner

    /**
     * The view model is kept by the fragment, not the view, so the keys are cleared here to keep
     * them out of a recreated view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel?.let {
            it.expandedKeys.clear()
            it.pendingKeys.clear()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = DestinationBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        // Because this coroutine uses the fragment's scope, the root view is returned before the
        // view models exist.
        lifecycleScope.launch {
            val navDestinationVariables =
                checkNotNull(arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables"))

            // A missing context, a missing dialog helper or a null callback result all end in the
            // exception.
            val rootContext = context?.applicationContext?.let {
                ScreenDependencies.from(it).dialogHelper?.awaitCallback()
            } ?: throw IllegalStateException("Could not get root context")

            // The fragment may have been detached while the coroutine was suspended, and
            // requireParentFragment needs it attached.
            if (isAdded) {
                // Pages under the same parent fragment get the same instance, and the factory runs
                // only when the first one is created.
                val searchViewModel = viewModels<SearchViewModel>(
                    ownerProducer = { requireParentFragment() }
                ) {
                    DestinationFactory(navDestinationVariables, rootContext, 10)
                }.value

                val searchEngineViewModel = ViewModelProvider(
                    this@DestinationFragment,
                    DestinationViewModelFactory(navDestinationVariables, rootContext, searchViewModel)
                ).get(SearchResultsViewModel::class.java)
                viewModel = searchEngineViewModel
                binding.viewModel = searchEngineViewModel
                // The block runs only while the fragment is at least started.
                whenStarted {
                    ResultsCollectorScope.collectResults(this@DestinationFragment)
                }
            }
        }
        return binding.root
    }
}
