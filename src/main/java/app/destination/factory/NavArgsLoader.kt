package app.destination.factory

import android.content.SharedPreferences
import androidx.lifecycle.ViewModelProvider
import app.binding.BaseChatBinding
import app.binding.ChatViewBinding
import app.core.MultiCaseLambda
import app.core2.AppUtils
import app.core2.ScreenDependencies
import app.coroutines.SwitchDelegate
import app.html.HtmlParser
import app.json.MapValueReader
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.messenger.conversations.ConversationFragment
import java.lang.ref.WeakReference

/**
 * Sets up the conversation screen once its root node is known: builds the [ConversationViewModel]
 * of the fragment's "navDestinationVariables" argument, binds it, and starts what the screen
 * watches while its view lives. A missing argument or root node throws; a fragment that is no
 * longer added is left alone.
 */
class NavArgsLoader(
    private val fragment: ConversationFragment,
    private val binding: BaseChatBinding,
) {
    @Suppress("DEPRECATION")
    suspend fun load() {
        val variables = fragment.arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables")
            ?: throw IllegalStateException("Required value was null.")
        val rootNode = fragment.context?.applicationContext
            ?.let { AppUtils.getComponents(it).rootNodeProvider?.awaitCallback() }
            ?: throw IllegalStateException("Required value was null.")
        // The fragment may have been detached while the root node was awaited.
        if (!fragment.isAdded) return

        val viewModel = ViewModelProvider(fragment, DestinationViewModelFactory(fragment, variables, rootNode))
            .get(ConversationViewModel::class.java)
        fragment.viewModel = viewModel
        // A model kept while the screen was re-made holds the typed draft; the input is bound to show it again.
        viewModel.messageText?.let { viewModel.restoredMessageText.m(it) }
        binding.setViewModel(viewModel)
        // The chat's toolbar: the conversation bar and the conversation's settings item (ConversationScreenConfig).
        app.livedata.ContextProviders.setValue(viewModel.toolbarState, app.chat.view.TopBarBuilder.buildToolbar(viewModel.styleConfig, null, false, null, false, 30))
        fragment.viewRef = WeakReference(binding.pagedRows)

        // The layout is bound by ChatViewBinding, the binding the mapper makes for it.
        val chatBinding = binding as ChatViewBinding
        val owner = fragment.viewLifecycleOwner
        // A new latest message queues its send when it has none yet and moves the list to it.
        viewModel.latestMessage.observe(owner, SwitchDelegate(0, MultiCaseLambda(fragment, 12, chatBinding)))
        // After a send, the input is emptied.
        viewModel.onSendEvents.observe(owner, SwitchDelegate(0, ClearOrFocusInput(chatBinding, 0)))
        // The list goes back to the position it had when the screen last stopped.
        viewModel.selectedPosition?.let { chatBinding.pagedRows.post(PositionedAction(it, 0, chatBinding)) }

        val host = viewModel.host
        // While activity tracking is on, sending follows the detected in-vehicle state: the state
        // stored now, then each change (the listener is unregistered when the view is destroyed).
        if (host.timeWindow.analytics.isEnabled) {
            val dependencies = host.rootContext.source.dependencies as ScreenDependencies
            val detected = dependencies.imageLoader.sharedPreferences.getString("detectedActivities", null)
            val activities = detected?.let { HtmlParser.parseMap(it) }
            viewModel.updateSendEnabled(activities?.let { MapValueReader.read("IN_VEHICLE", it, true).asBoolean() })
            dependencies.imageLoader.registerOnSharedPreferenceChangeListener(
                viewModel.preferenceWatcher.value as SharedPreferences.OnSharedPreferenceChangeListener
            )
        }
        viewModel.isTracking = true
    }
}
