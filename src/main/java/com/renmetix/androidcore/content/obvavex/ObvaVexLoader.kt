package com.renmetix.androidcore.content.obvavex

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.adapters.DestinationFactory
import app.channel2.ProfileNode
import app.channel2.RootNode
import app.core2.AppUtils
import app.obvavex.ObvaVexViewModel
import app.paging.CellPage
import com.renmetix.androidcore.android.NavDestinationVariables
import databinding.FragmentPeopleFinderBinding
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

/**
 * Sets up the People Finder screen once the app's root node is ready: builds its view model from the
 * "navDestinationVariables" argument (destination type 5), hands it to the binding, sends the search field's text to
 * the view model, shows its profile cells in the rows, keeps the listed names for the index and opens a tapped person's
 * profile. A missing argument or context throws; a fragment detached while the root node loaded is left alone.
 */
internal suspend fun ObvaVexFragment.obvaVexLoader(binding: FragmentPeopleFinderBinding) {
    val variables = arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables")
        ?: throw IllegalStateException("Required value was null.")
    val appContext = context?.applicationContext ?: throw IllegalStateException("Required value was null.")
    val rootNode = AppUtils.getComponents(appContext).rootNodeProvider?.awaitCallback() as? RootNode
        ?: throw IllegalStateException("Required value was null.")
    if (!isAdded) return

    val viewModel = ViewModelProvider(this, DestinationFactory(variables, rootNode, 5)).get(ObvaVexViewModel::class.java)
    this.viewModel = viewModel
    binding.setViewModel(viewModel)

    val list = binding.obvaVexList
    // The rows' staggered layout can't lay out, in its predictive pass, rows that a narrowing search removes before
    // they were ever shown (it throws), so the list changes without item animations.
    list.profilesRows.itemAnimator = null
    val searchView = list.searchView
    searchViewRef = WeakReference(searchView)
    searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String?): Boolean {
            searchView.clearFocus()
            return true
        }

        override fun onQueryTextChange(newText: String?): Boolean {
            viewModel.updateQuery(newText.orEmpty())
            return true
        }
    })

    viewModel.profilesState.observe(viewLifecycleOwner) { page ->
        list.profilesRows.cells = page as CellPage
    }
    viewModel.searchResults.observe(viewLifecycleOwner) { names ->
        items = names.filterNotNull()
    }
    // A tapped person opens in the profile detail; the pick is taken, so the list shown again does not reopen it.
    viewModel.selectedProfileState.observe(viewLifecycleOwner) { picked ->
        if (picked is ProfileNode) {
            viewModel.selectedProfileState.value = null
            lifecycleScope.launch { picked.createScope().routeContext(picked, binding.root, true) }
        }
    }
    viewModel.initialize()
}
