/*
 * Connects a search fragment to the search view model it shares with its activity. It reads the
 * navigation variables from the fragment's arguments and suspends until the root context is ready.
 * It then gets or creates the view model through a DestinationFactory and gives it to both the
 * fragment and its binding. Finally it puts any saved query back into the search input and runs
 * the tabs setup once the lifecycle is started.
 */
package app.search

import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.lifecycle.whenStarted
import databinding.FragmentSearchBinding
import app.core2.appComponents
import app.adapters.DestinationFactory
import kotlinx.coroutines.CoroutineScope
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.search.SearchFragment

suspend fun SearchFragment.initializeSearchFragment(binding: FragmentSearchBinding) {
    val vars = arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables")
        ?: throw IllegalStateException("Required value was null.")
    val sc2 = context?.applicationContext?.appComponents?.rootContextHelper?.awaitCallback() ?: throw IllegalStateException("Could not get root context")
    // awaitCallback suspends, so the fragment may have been detached in the meantime, and
    // returning here keeps requireActivity below from throwing.
    if (!isAdded) return
    // Kept by the activity, where the filter screens (FiltersLoader and the others) find the same view model.
    val vm2: SearchViewModel by viewModels({ requireActivity() }) {
        DestinationFactory(vars, sc2, 10)
    }
    viewModel = vm2
    binding.viewModel = vm2
    try {
        (viewModel.queryText.value as String?)?.also { binding.searchInput.setText(it) }
        // whenStarted waits until the lifecycle is at least STARTED before it runs the tabs block.
        whenStarted {
            (SearchTabsInit(this@initializeSearchFragment, binding, sc2, null) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
    } catch (_: Throwable) {
        // failures while binding the started state are ignored
    }
}
