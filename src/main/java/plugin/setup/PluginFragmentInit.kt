/*
 * Sets up a plugin fragment: reads its navigation arguments, waits for a dialog callback, builds
 * the view model through a factory, then observes the web view and pending state on the view
 * lifecycle and initializes once started.
 */
package plugin.setup

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.withStarted
import app.adapters.DestinationFactory
import databinding.FragmentPluginBinding as PluginCallbacks
import app.core2.AppUtils
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.plugin.PluginFragment

internal suspend fun PluginFragment.pluginFragmentInit(pluginCallbacks: PluginCallbacks) {
    // Missing arguments or a missing parcelable under this key both end in an exception.
    val extras = arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables")
        ?: error("Required value was null.")

    navVariables = extras

    val context = context?.applicationContext
    val dialogHelper = context?.run { AppUtils.getInstance(context).dialogHelper }

    // Suspends until the callback arrives; a detached context or null helper throws instead.
    val callback = dialogHelper?.awaitCallback() ?: error("Required value was null.")

    // Skips all wiring if the fragment detached during the wait.
    if (isAdded) {
        val pluginVmFactory =
            DestinationFactory(
                navVariables!!,
                callback,
                9
            )

        // Reuses an existing instance, so the factory only runs on first creation.
        val pluginViewModel =
            ViewModelProvider(this, pluginVmFactory)[PluginViewModel::class.java]

        viewModel = pluginViewModel

        pluginCallbacks.onViewModelReady(pluginViewModel)

        this.context?.let {
            // the web view's context wrapper runs on the fragment's own context
            viewModel!!.getWebView().contextWrapper.baseContext = it
        }

        //observe changes on live web view
        pluginViewModel.getWebView().observe(viewLifecycleOwner) { pluginCallbacks.onWebViewReady(it) }

        pluginViewModel.pendingState.observe(viewLifecycleOwner, ::onLoadComplete)

        // failures while waiting for the started state are ignored
        runCatching {
            viewLifecycleOwner.lifecycle.withStarted { viewModel!!.initialize() }
        }
    }
}
