/*
 * Dialog that inflates the channel filter layout and runs SearchViewInitializer, given this
 * fragment and the binding, on the fragment's lifecycle scope. It holds the search view only
 * through a weak reference, clears that view's focus both when the dialog starts and when it
 * stops, and drops the reference on destroy.
 */
package com.renmetix.androidcore.content.search.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.renmetix.androidcore.R
import databinding.FragmentSearchChannelFilterBinding as ChannelFilterBinding
import app.search.filter.SearchViewInitializer
import kotlinx.coroutines.launch
import app.search.SearchViewModel
import java.lang.ref.WeakReference

class ChannelFilterFragment : DialogFragment() {
    /**
     * Not assigned in this class; while it is null or its view has been collected, the focus calls
     * do nothing.
     */
    var searchViewReference : WeakReference<SearchView>? = null
    lateinit var viewModel: SearchViewModel
    override fun onStart() {
        super.onStart()
        searchViewReference?.get()?.clearFocus()
    }

    override fun onStop() {
        super.onStop()
        searchViewReference?.get()?.clearFocus()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: ChannelFilterBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_channel_filter, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        lifecycleScope.launch(block = SearchViewInitializer(this@ChannelFilterFragment, binding))
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        searchViewReference?.clear()
    }
}
