/*
 * User profile screen whose view is filled by UserProfileLoader, launched on the fragment's
 * lifecycle scope with this fragment and the binding. viewModel stays null until it is set
 * elsewhere. On removal the fragment stops tracking and starts a settings table sync.
 */
package com.renmetix.androidcore.content.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.renmetix.androidcore.R
import app.binding.AppBarBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.settings.SettingsTableSyncCoroutine
import app.settings.UserProfileLoader
import app.settings.UserProfileViewModel

class UserProfileFragment : Fragment() {

   var viewModel: UserProfileViewModel? = null

   override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
   ): View {
      val binding: AppBarBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_profile, container, false)
      binding.lifecycleOwner = viewLifecycleOwner

      lifecycleScope.launch(block = UserProfileLoader(this@UserProfileFragment, binding))

      return binding.root
   }

   override fun onStop() {
      super.onStop()

      if (isRemoving) {
         viewModel?.let { model ->
            model.isTracking = false
            // Launched in the view model's scope on Dispatchers.Default, so the sync runs off the
            // main thread. It is not cancelled when this fragment goes away, only when the view
            // model is cleared.
            model.viewModelScope.launch(
               model.viewModelScope.coroutineContext + Dispatchers.Default,
               block = SettingsTableSyncCoroutine(model)
            )
         }
      }
   }
}
