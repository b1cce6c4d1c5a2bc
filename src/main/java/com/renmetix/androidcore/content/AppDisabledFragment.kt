package com.renmetix.androidcore.content

import F1.r_2
import R1.s_2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import databinding.FragmentAppDisabledBinding as AppDisabledBinding

/**
 * The content fragment that displays a message that the app is disabled
 */
class AppDisabledFragment : s_2() {

    override fun x(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cast throws ClassCastException if the result is not an AppDisabledBinding.
        val binding = r_2.m(inflater, 2131427744, container, false, null) as AppDisabledBinding
        return binding.t
    }
}
