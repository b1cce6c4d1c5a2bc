/*
 * Hosts a people-finder layout that obvaVexLoader fills in a coroutine. The search view and a
 * second object are held only through weak references, so this fragment does not keep them alive.
 * The search view loses focus on each start and stop. Once the view is destroyed, both references
 * are cleared before refreshCollection is called on the viewModel.
 */
package com.renmetix.androidcore.content.obvavex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import databinding.FragmentPeopleFinderBinding
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import app.obvavex.ObvaVexViewModel

class ObvaVexFragment : Fragment() {

    var viewModel: ObvaVexViewModel? = null
    var items: List<Any> = emptyList()
    @JvmField
    var subtitle: String? = null

    var searchViewRef: WeakReference<SearchView>? = null
    var secondaryViewRef: WeakReference<Any>? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentPeopleFinderBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        lifecycleScope.launch { obvaVexLoader(binding) }
        return binding.root
    }


    override fun onStart() {
        super.onStart()
        // get() returns null once the referent is collected or cleared, so this step does nothing
        // then.
        searchViewRef?.get()?.clearFocus()
    }


    override fun onStop() {
        super.onStop()
        viewModel?.resetLoading()
        searchViewRef?.get()?.clearFocus()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        searchViewRef?.clear()
        secondaryViewRef?.clear()
        viewModel?.refreshCollection()
    }
}
