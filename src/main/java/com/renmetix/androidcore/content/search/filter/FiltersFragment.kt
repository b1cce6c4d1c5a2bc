/*
 * Dialog that inflates the search filters layout, binds it to the view lifecycle and runs
 * FiltersLoader with this fragment and the binding on the fragment's lifecycle scope. It keeps no
 * view model or other state of its own.
 */
package com.renmetix.androidcore.content.search.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.renmetix.androidcore.R
import databinding.FragmentSearchFiltersBinding as FiltersBinding
import app.search.filter.FiltersLoader
import kotlinx.coroutines.launch

class FiltersFragment : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FiltersBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_search_filters,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        lifecycleScope.launch(block = FiltersLoader(this@FiltersFragment, binding))
        return binding.root
    }
}
