package com.renmetix.androidcore.content.plugin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.renmetix.androidcore.android.NavDestinationVariables
import databinding.FragmentPluginBinding as PluginBinding
import kotlinx.coroutines.launch
import host.hostActivity
import plugin.setup.PluginViewModel
import plugin.setup.PluginBackAction
import plugin.setup.pluginFragmentInit
import app.core2.ScreenDependencies
import app.core.lambda.MultiLambda

class PluginFragment : Fragment() {

    @JvmField
    var viewModel: PluginViewModel? = null
    var navVariables: NavDestinationVariables? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = PluginBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Launched on the view's scope, so the setup is cancelled when this view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { pluginFragmentInit(binding) }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Set on start and cleared on stop, so the plugin back handler is only active while this
        // screen is visible.
        hostActivity().backAction = ::pluginRouteLevelBackAction
    }

    override fun onStop() {
        super.onStop()
        hostActivity().backAction = null
        viewModel?.isTracking = false
    }

    /**
     * The back press while this screen is shown: the plugin's web view steps back through its history, or, with none
     * left, the activity's own back handling runs (PluginBackAction).
     */
    fun pluginRouteLevelBackAction() {
        PluginBackAction(this, 1).invoke()
    }

    /** A refresh event of the view model (its pendingState): the plugin's web view reloads (MultiLambda kind 19). */
    fun onLoadComplete(refresh: Any?) {
        MultiLambda(this, 19).invoke(refresh)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel?.let { model ->
            // Rebind the plugin web view to the current activity context
            val webView = model.getWebView()
            // The cast throws ClassCastException if the holder is not ScreenDependencies.
            val activityContext = (model.context.dependencies().screen.holder as ScreenDependencies).context
            webView.contextWrapper.baseContext = activityContext
        }
    }
}
