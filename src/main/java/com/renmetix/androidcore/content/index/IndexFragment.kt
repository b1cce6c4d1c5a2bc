/*
 * Hosts an index screen from a data-binding layout. onCreateView binds the layout to the view
 * lifecycle and hands the fragment and binding to IndexFragmentSetup in a coroutine on
 * lifecycleScope. onPause clears the view model's tracking flag only when userVisibleHint is set
 * and viewModel has been assigned. onResume adds nothing to the base behaviour.
 */
package com.renmetix.androidcore.content.index

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import databinding.FragmentIndexBinding as IndexBinding
import index.IndexFragmentSetup
import v7.IndexViewModel
import kotlinx.coroutines.launch

class IndexFragment : Fragment() {

    lateinit var viewModel: IndexViewModel

    override fun onPause() {
        super.onPause()
        // userVisibleHint defaults to true, so only a fragment explicitly hinted invisible skips
        // clearing tracking here.
        if (userVisibleHint) {
            if (::viewModel.isInitialized) {
                this.viewModel.tracking = false
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = IndexBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        lifecycleScope.launch {
            IndexFragmentSetup(this@IndexFragment, binding)
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
    }

}
