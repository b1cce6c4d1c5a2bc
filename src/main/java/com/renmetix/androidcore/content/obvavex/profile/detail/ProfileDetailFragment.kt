/*
 * Shows a profile's details: onCreateView hands the binding to profileDetailLoader in a coroutine
 * on the fragment's lifecycleScope, and onStop turns isTracking off on the viewModel. The
 * viewModel stays null unless set from outside, and @JvmField exposes it to Java as a plain field
 * without accessors.
 */
package com.renmetix.androidcore.content.obvavex.profile.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import databinding.FragmentProfileDetailBinding as ProfileDetailBinding
import kotlinx.coroutines.launch
import app.profile.detail.ProfileDetailViewModel
import app.profile.detail.profileDetailLoader

class ProfileDetailFragment : Fragment() {

    @JvmField
    var viewModel: ProfileDetailViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ProfileDetailBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        lifecycleScope.launch { profileDetailLoader(binding) }
        return binding.root
    }

    override fun onStop() {
        super.onStop()
        viewModel?.isTracking = false
    }
}
