package com.renmetix.androidcore.content.obvavex.birthdays

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagedList
import app.channel2.ServiceContext
import app.obvavex.cell.ProfileCell
import app.paging.CellPage
import app.birthdays.GalleryDestination
import app.birthdays.loadBirthdays
import databinding.FragmentBirthdaysBinding
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

class BirthdaysFragment : Fragment() {

    var viewModel: GalleryDestination? = null
    @JvmField
    var subtitle: String? = null

    /**
     * Weak references, cleared in onDestroyView, so the fragment does not pin these views past
     * their lifetime.
     */
    var searchViewRef: WeakReference<SearchView>? = null
    var secondaryViewRef: WeakReference<Any>? = null

    /** The binding of the view shown now; null once the view is destroyed. */
    private var shownBinding: FragmentBirthdaysBinding? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentBirthdaysBinding.inflate(inflater, container, false)
        shownBinding = binding
        binding.lifecycleOwner = viewLifecycleOwner
        lifecycleScope.launch { loadBirthdays(this@BirthdaysFragment, binding) }
        return binding.root
    }


    /** New search results bring the list back to its top. */
    fun onSearchResultsChanged(searchResults: List<String?>) {
        shownBinding?.birthdaysList?.grid?.scrollToPosition(0)
    }

    /** Shows the current page of birthday profile cells in the grid. */
    fun onProfilesChanged(binding: FragmentBirthdaysBinding, profiles: PagedList<ProfileCell>) {
        binding.birthdaysList.grid.cells = profiles as CellPage
    }

    /** Opens the picked profile; in two-pane mode the detail pane beside the list shows it. */
    fun onSelectedProfileChanged(selectedProfile: Any?) {
        val profile = selectedProfile as? ServiceContext ?: return
        val anchor = view ?: return
        lifecycleScope.launch { profile.createScope().routeContext(profile, anchor, true) }
    }


    override fun onStop() {
        super.onStop()
        viewModel?.resetLoading()
        // Drop search focus when the screen is hidden; the view may already be collected, hence
        // the null-safe get.
        searchViewRef?.get()?.clearFocus()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        searchViewRef?.clear()
        secondaryViewRef?.clear()
        shownBinding = null
        // Runs after the references are cleared, once per view teardown.
        viewModel?.refreshCollection()
    }
}
