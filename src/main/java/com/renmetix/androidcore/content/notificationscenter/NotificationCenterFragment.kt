/*
 * Shows the notification center: the inflated binding goes to notificationCenterLoader in a
 * coroutine, and onStop sets isTracking to false on the viewModel whenever one has been set from
 * outside.
 */
package com.renmetix.androidcore.content.notificationscenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import databinding.FragmentNotificationCenterBinding as NotificationCenterBinding
import kotlinx.coroutines.launch
import app.notifications.HomeDestination
import app.notifications.notificationCenterLoader

class NotificationCenterFragment : Fragment() {

    var viewModel: HomeDestination? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = NotificationCenterBinding.inflate(inflater, container, false)
        // Bound LiveData is observed only while the view lifecycle is at least started, and
        // observation ends when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        lifecycleScope.launch { notificationCenterLoader(binding) }
        return binding.root
    }

    override fun onStop() {
        super.onStop()
        viewModel?.isTracking = false
    }
}
