/*
 * Shows the search screen: onCreateView inflates the layout and hands the binding to
 * initializeSearchFragment, run in a coroutine, which does the rest of the setup. The lateinit
 * fields are not assigned in this class, so the lifecycle callbacks read them behind isInitialized
 * or through nullable references. formatTabTitle joins an engine's account label with its result
 * count, read from viewModel.searchResults, a map keyed by engine key.
 */
package com.renmetix.androidcore.content.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.renmetix.androidcore.R
import databinding.FragmentSearchBinding
import kotlinx.coroutines.launch
import livedata.post
import app.search.initializeSearchFragment
import app.search.SearchViewModel
import com.google.android.material.tabs.TabLayoutMediator
import java.lang.ref.WeakReference

class SearchFragment : Fragment() {

    lateinit var viewModel: SearchViewModel

    lateinit var tabMediator: TabLayoutMediator

    lateinit var onPageChangedListener: ViewPager2.OnPageChangeCallback

    /**
     * Weak so the fragment does not keep the pager view alive; onDestroy unregisters the page
     * callback through it and then clears it.
     */
    @JvmField
    var pagerReference: WeakReference<ViewPager2>? = null

    /** The pager's adapter: one results page per search engine. */
    lateinit var dataSource: N2.d_2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentSearchBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Uses the fragment's lifecycleScope, not the view's, so the setup coroutine is cancelled
        // only when the fragment itself is destroyed.
        lifecycleScope.launch { initializeSearchFragment(binding) }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Looked up on each start so the search box takes focus again whenever the screen comes
        // back.
        val toolbar: SearchView? = view?.findViewById(R.id.search_view)
        toolbar?.requestFocus()
    }

    override fun onStop() {
        super.onStop()
        if (::viewModel.isInitialized) {
            // Custom engines are stopped on every stop, posted through the shared live data.
            // Tracking is turned off only when the fragment is being removed, not when it is
            // merely hidden.
            viewModel.context.coreLiveData.liveData.post { stopCustomEngines() }
            if (isRemoving) {
                viewModel.isTracking = false
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val ref: ViewPager2? = pagerReference?.get()
        ref?.unregisterOnPageChangeCallback(onPageChangedListener)
        pagerReference?.clear()
    }

    companion object {

        /**
         * Builds the tab title for the engine at [position]: its label, followed by the
         * result count in parentheses when one is known. Returns "" for an invalid position.
         */
        @JvmStatic
        fun formatTabTitle(fragment: SearchFragment, position: Int): String {
            val viewModel = fragment.viewModel
            // Any failure of the lookup, such as an out-of-range index, becomes null.
            val node = try {
                viewModel.engines[position]
            } catch (ignore: Throwable) {
                // handle invalid position
                null
            }
            if (node == null) {
                return ""
            }
            val count: Int? = (fragment.viewModel.searchResults.value as Map<*, *>?)?.get(node.engine.key) as Int?
            val countLabel: String? = if (count != null) "(${count})" else null
            // listOfNotNull drops missing parts: label Web with count 12 gives "Web (12)", no
            // count gives "Web", and no label with count 3 gives "(3)".
            return listOfNotNull(node.getAccountLabel(), countLabel).joinToString(" ")
        }
    }
}
