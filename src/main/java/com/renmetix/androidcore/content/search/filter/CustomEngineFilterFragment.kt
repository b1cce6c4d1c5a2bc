/*
 * Dialog that inflates the custom engine filter layout, ties the binding to the view lifecycle,
 * and hands both the fragment and the binding to CustomEngineFilterLoader, launched on the
 * fragment's lifecycle scope. viewModel is lateinit and is not assigned here, so it must be set
 * before any code reads it, or the read throws.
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
import databinding.FragmentSearchCustomFilterBinding as CustomEngineFilterBinding
import app.search.filter.CustomEngineFilterLoader
import kotlinx.coroutines.launch
import app.search.SearchViewModel

class CustomEngineFilterFragment : DialogFragment() {

    lateinit var viewModel: SearchViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: CustomEngineFilterBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_search_custom_filter, container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        lifecycleScope.launch(block = CustomEngineFilterLoader(this@CustomEngineFilterFragment, binding))
        return binding.root
    }

    override fun onResume() {
        super.onResume()
    }
}
