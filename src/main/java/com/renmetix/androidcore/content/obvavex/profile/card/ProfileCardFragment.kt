/*
 * Shows a profile card as a dialog: the binding goes to profileCardLoadCoroutine in a coroutine,
 * and onResume reshapes the dialog window before the base resume runs.
 */
package com.renmetix.androidcore.content.obvavex.profile.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import databinding.FragmentProfileCardBinding as ProfileCardBinding
import kotlinx.coroutines.launch
import app.card.profileCardLoadCoroutine

class ProfileCardFragment : DialogFragment() {


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ProfileCardBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        lifecycleScope.launch { profileCardLoadCoroutine(binding) }
        return binding.root
    }

    override fun onResume() {
        // Borderless full-screen card shown at maximum screen brightness
        dialog?.window?.setBackgroundDrawable(null)
        dialog?.window?.apply {
            val params = attributes
            params.screenBrightness = 1f
            // -1 is MATCH_PARENT, so the window fills the screen in both directions.
            // screenBrightness 1f is the top of its 0 to 1 range.
            params.width = -1
            params.height = -1
            // Assigning attributes back is what dispatches the changed values to the window.
            attributes = params
        }
        super.onResume()
    }
}
