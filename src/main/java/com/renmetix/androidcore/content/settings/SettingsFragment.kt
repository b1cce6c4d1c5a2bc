/*
 * Settings screen whose view is filled by SettingsLoader in a coroutine on the fragment's
 * lifecycle scope; viewModel is lateinit and is not assigned here. The view model is refreshed on
 * each pause when it is read-only, and once on destroy when it is editable, each time guarded by
 * isInitialized.
 */
package com.renmetix.androidcore.content.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.renmetix.androidcore.R
import databinding.FragmentSettingsBinding as SettingsBinding
import kotlinx.coroutines.launch
import app.settings.ChecksumSyncedModel
import settings.SettingsLoader

class SettingsFragment : Fragment() {

   lateinit var viewModel: ChecksumSyncedModel

   override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                             savedInstanceState: Bundle?): View {
      val binding: SettingsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false)
      binding.lifecycleOwner = viewLifecycleOwner
      lifecycleScope.launch(block = SettingsLoader(this@SettingsFragment, binding))
      return binding.root
   }

   override fun onPause() {
      super.onPause()
      if (::viewModel.isInitialized) {
         // In read-only mode the refresh runs every time the screen leaves the foreground, while
         // editable mode waits until destroy.
         if (viewModel.readOnly) {
            viewModel.refresh()
         }
      }
   }

   override fun onDestroy() {
      super.onDestroy()
      if (::viewModel.isInitialized) {
         if (!viewModel.readOnly) {
            viewModel.refresh()
         }
      }
   }
}
