/*
 * Shows a wizard bound to a fragment-scoped WizardViewModel and, while the fragment is started,
 * sends the host activity's back presses to the model's section. When the model has no section,
 * onCreateView pops the fragment off the navigation stack and onStart installs no back handler.
 */
package com.renmetix.androidcore.engine.wizard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import databinding.FragmentWizardBinding as WizardFragmentBinding
import host.hostActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import wizardmodel.WizardViewModel

class WizardFragment : Fragment() {

    private val viewModel: WizardViewModel by viewModel()

    override fun onStart() {
        super.onStart()
        val section = viewModel.section ?: return
        // The view is looked up only when back is pressed, and onStop clears the handler, so a
        // stopped wizard never receives back presses.
        hostActivity().backNavigationHandler = { section.handleBackNavigation(requireView()) }
    }

    override fun onStop() {
        super.onStop()
        hostActivity().backNavigationHandler = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Without a section there is nothing to show, so leave the wizard.
        if (viewModel.section == null) {
            findNavController().popBackStack()
            return null
        }
        return WizardFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@WizardFragment.viewModel
        }.root
    }
}
