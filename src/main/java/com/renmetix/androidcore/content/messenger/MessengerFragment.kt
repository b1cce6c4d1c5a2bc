/*
 * Hosts the messenger screen. onCreateView starts NavHostSetup in a coroutine and returns the
 * inflated view before that setup finishes. The later callbacks read the nullable fields through
 * safe calls, so while a field is still null its step does nothing.
 */
package com.renmetix.androidcore.content.messenger

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.renmetix.androidcore.android.NavDestinationVariables
import app.core2.ScreenDependencies
import databinding.FragmentMessengerBinding as MessengerBinding
import kotlinx.coroutines.launch
import app.coroutines.NavHostSetupContinuation as NavHostSetup
import app.coroutines.ConversationListPage as NavHostViewModel
import java.lang.ref.WeakReference

class MessengerFragment : Fragment() {

    var viewModel : NavHostViewModel? = null

    /**
     * A weak reference to the screen layout.
     */
    var viewRef : WeakReference<View>? = null

    @JvmField
    var label : String? = null

    var navDestinationVariables : NavDestinationVariables? = null

    /** The nested host that shows the chosen conversation beside the list on tablets, held weakly. */
    var navHostFragment : WeakReference<androidx.navigation.fragment.NavHostFragment>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?) : View {
        val binding = MessengerBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // The view is returned before this coroutine runs; the saved bundle, which is null on
        // first creation, is passed straight through.
        lifecycleScope.launch {
            NavHostSetup(this@MessengerFragment, bundle, binding)()
        }
        return binding.root
    }

    override fun onSaveInstanceState(state: Bundle) {
        // Only written when set, so a null value leaves the key out of the bundle.
        navDestinationVariables?.let {
            state.putParcelable("navDestinationVariables", it)
        }
    }

    override fun onStop() {
        super.onStop()
        viewModel?.let {
            it.isTracking = false
            // Unregistered only when analytics is enabled; the cast throws if lazyFooter holds
            // another type.
            if (it.appContext.timeWindow.analytics.isEnabled) {
                val listener = it.lazyFooter.value as SharedPreferences.OnSharedPreferenceChangeListener
                val activity = it.appContext.rootContext.source.dependencies as ScreenDependencies
                activity.imageLoader.unregisterOnSharedPreferenceChangeListener(listener)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the referent but keeps the field, so get() returns null afterwards.
        viewRef?.clear()
    }
}
