/*
 * Shows one conversation. onCreateView starts NavArgsLoader on the main dispatcher, and the later
 * callbacks check the lateinit viewModel with isInitialized before using it. On save, the draft
 * text and the attached image URI go into the view model's savedState. On stop, observation ends
 * and the first visible row is stored. On view teardown, the preference listener is unregistered
 * and the weak view reference is cleared.
 */
package com.renmetix.androidcore.content.messenger.conversations

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.renmetix.androidcore.grid.ReversePagedRowsView
import app.destination.factory.ConversationViewModel
import app.destination.factory.NavArgsLoader
import app.core2.ScreenDependencies
import app.binding.BaseChatBinding as ConversationBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import messaging.stopObserving
import java.lang.ref.WeakReference

class ConversationFragment : Fragment() {

    /**
     * Reading this before it is assigned throws, which is why the callbacks check isInitialized
     * first.
     */
    lateinit var viewModel : ConversationViewModel

    /**
     * A weak reference to the screen layout.
     */
    var viewRef : WeakReference<ReversePagedRowsView>? = null

    @JvmField
    var label : String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?) : View {
        val binding = ConversationBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // The view is returned before loading finishes.
        lifecycleScope.launch(Dispatchers.Main) {
            NavArgsLoader(this@ConversationFragment, binding).load()
        }
        return binding.root
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        // Each key is written only when its value is non-null, so a null draft or image leaves any
        // earlier savedState value in place.
        if (::viewModel.isInitialized) {
            viewModel.let {
                if (it.messageText != null) {
                    val savedState = it.savedState
                    savedState["messageText"] = it.messageText
                }
                val imageUri = it.attachmentManager.imageUri.value
                if (imageUri != null) {
                    val savedState = it.savedState
                    savedState["localImageUri"] = imageUri
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        if (::viewModel.isInitialized) {
            viewModel.let {
                stopObserving(it.host.coreLiveData)
                it.isTracking = false
            }
        }
        // Stores the list position taken from the layout manager.
        viewRef?.get()?.let {
            // Gives the index of the topmost visible row, or -1 when no row is shown.
            viewModel.selectedPosition =
                (it.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (::viewModel.isInitialized) {
            viewModel.let {
                val host = it.host
                // Unlike MessengerFragment, this unregistering happens when the view is destroyed,
                // not on stop.
                if (host.timeWindow.analytics.isEnabled) {
                    val listener = it.preferenceWatcher.value as SharedPreferences.OnSharedPreferenceChangeListener
                    val activity = host.rootContext.source.dependencies as ScreenDependencies
                    activity.imageLoader.unregisterOnSharedPreferenceChangeListener(listener)
                }
            }
        }
        viewRef?.clear()
    }
}
