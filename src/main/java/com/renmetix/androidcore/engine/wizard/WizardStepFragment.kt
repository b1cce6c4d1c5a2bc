/*
 * Renders the current step of the activity-wide WizardState. On each start it publishes a
 * navigation bar config for that step into its section's navBarConfig and then tells the step it
 * is shown. The forward and back buttons call the section's handlers, and the layout comes from
 * the step itself.
 */
package com.renmetix.androidcore.engine.wizard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import app.navigation.NavBarStyle
import app.navigation.WizardNavBarConfig
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import wizardmodel.WizardState

class WizardStepFragment : Fragment() {

    private val viewModel: WizardState by activityViewModel()

    override fun onStart() {
        super.onStart()
        val step = viewModel.step
        // Both lookups throw if the step has no section.
        val section = step.section!!
        val currentSection = step.section!!
        val siblings = currentSection.items()
        val current = currentSection.current
        // The up icon is hidden when there is no previous item and the section isn't the last one.
        val hideUpNavigationIcon =
            !(siblings.getOrNull(currentSection.items().indexOf(current) - 1) != null || currentSection.isLast)

        section.navBarConfig.value = WizardNavBarConfig(
            hideUpNavigationIcon = hideUpNavigationIcon,
            showForwardNavigation = step.liveTitle(),
            forwardNavigationIsFinal = step.liveTitle().map { section.items().lastOrNull() == section.current }
                .distinctUntilChanged(),
            forwardNavigationCallback = section::handleForwardNavigation,
            backwardNavigationCallback = section::handleBackNavigation,
            configuredTitle = step.configuredTitle() ?: step.defaultTitle(),
            hideTitle = step.hidesTitle(),
            style = NavBarStyle(step.context)
        )

        step.onShown()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val step = viewModel.step
        // The inflated layout is whatever step.layoutId() names; the step is set as a binding
        // variable with the view lifecycle as owner, so its live data updates while the view
        // exists.
        return DataBindingUtil.inflate<ViewDataBinding>(inflater, step.layoutId(), container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setVariable(5, step)
        }.root
    }
}
