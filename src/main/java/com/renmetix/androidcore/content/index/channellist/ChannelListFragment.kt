/*
 * Inflates the channel list layout, ties its binding to the view's lifecycle and starts a
 * ChannelListSetup coroutine on the fragment's lifecycle scope with this fragment and the binding,
 * returning the root view without waiting for that coroutine to finish.
 */
package com.renmetix.androidcore.content.index.channellist

import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import databinding.FragmentChannelListBinding as ChannelListBinding
import channelorder.ChannelListSetup
import channelorder.ChannelOrderViewModel
import kotlinx.coroutines.launch

class ChannelListFragment : Fragment() {

    /**
     * Never assigned in this class, so reading it before something else sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ChannelOrderViewModel
    /**
     * Built on first access, from this fragment.
     */
    private val deferredHolder = lazy { ChannelListDeferredHolder(this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = ChannelListBinding.inflate(inflater, container, false)
        // Observing through the view's lifecycle rather than the fragment's stops binding updates
        // once the view is destroyed, even while the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        lifecycleScope.launch(block = ChannelListSetup(this@ChannelListFragment, binding))
        return binding.root
    }
}
