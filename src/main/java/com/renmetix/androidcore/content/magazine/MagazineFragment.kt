/*
 * Hosts a magazine screen: onCreateView inflates the layout and launches MagazineDetailLoader to
 * fill it, onDestroyView clears the view model's items and sections, and onDestroy refreshes
 * filtered channels in the background.
 */
package com.renmetix.androidcore.content.magazine

import R1.s_2 as Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import databinding.FragmentMagazineBinding as MagazineBinding
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.magazine2.MagazineDetailLoader
import magazine.MagazineRefreshSetup
import app.magazine.SearchDestination

class MagazineFragment : Fragment() {

    lateinit var viewModel: SearchDestination
    override fun onDestroyView() {
        super.onDestroyView()
        // The view model is set only by later code, so every teardown step first checks that it
        // exists.
        if (::viewModel.isInitialized) {
            viewModel.items.clear()
            viewModel.sections.clear()
            // Tracking stops only when the fragment is being removed, not when only its view is
            // torn down.
            if (isRemoving) viewModel.isTracking = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = MagazineBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        lifecycleScope.launch(block = MagazineDetailLoader(this, binding))
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on GlobalScope so the refresh can outlive this fragment, and only for channels
        // whose category is "filtered_channel".
        if (::viewModel.isInitialized && viewModel.settings.channel.category == "filtered_channel") {
            GlobalScope.launch(block = MagazineRefreshSetup(viewModel))
        }
    }
}
