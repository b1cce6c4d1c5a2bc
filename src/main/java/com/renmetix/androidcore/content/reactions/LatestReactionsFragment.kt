/*
 * Shows the latest reactions. onCreateView inflates a binding tied to the view lifecycle and hands
 * it, with the fragment, to LatestReactionsLoader. onStop resets stopTracking on the view model.
 */
package com.renmetix.androidcore.content.reactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import databinding.LatestReactionsBinding as LatestReactionsFragmentBinding
import kotlinx.coroutines.launch
import reactions.LatestReactionsLoader
import reactions.ReactionsViewModel

class LatestReactionsFragment : Fragment() {

    lateinit var viewModel: ReactionsViewModel

    override fun onStop() {
        super.onStop()

        // viewModel is lateinit, so this check keeps onStop from throwing if it was never
        // assigned.
        if (this::viewModel.isInitialized) {
            viewModel.stopTracking = false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LatestReactionsFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        // Runs in the fragment's lifecycleScope, so it lives until the fragment is destroyed, not
        // just its view.
        lifecycleScope.launch(
            block = LatestReactionsLoader(this, binding, null)
        )

        return binding.root
    }
}
