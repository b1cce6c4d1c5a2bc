/*
 * Screen for editing the user profile: onCreateView inflates the layout and launches
 * EditUserProfileLoader with this fragment and the binding on the fragment's lifecycle scope.
 * viewModel is lateinit and is not assigned here.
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
import databinding.FragmentEditUserProfileBinding as EditUserProfileBinding
import kotlinx.coroutines.launch
import app.settings.EditUserProfileLoader
import app.settings.ProfileEditViewModel

class EditUserProfileFragment : Fragment() {

   lateinit var viewModel: ProfileEditViewModel

   override fun onCreateView(inflater: LayoutInflater,
                             container: ViewGroup?,
                             savedInstanceState: Bundle?): View {
      val binding: EditUserProfileBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_user_profile, container, false)
      binding.lifecycleOwner = viewLifecycleOwner

      lifecycleScope.launch(block = EditUserProfileLoader(this@EditUserProfileFragment, binding))

      return binding.root
   }

   override fun onStop() {
      super.onStop()

      // Tracking stops only when the fragment is being removed, not when it is merely stopped in
      // the background. The isInitialized check avoids the throw that comes from reading an unset
      // lateinit.
      if (isRemoving) {
         if (::viewModel.isInitialized) {
            viewModel.isTracking = false
         }
      }
   }
}
