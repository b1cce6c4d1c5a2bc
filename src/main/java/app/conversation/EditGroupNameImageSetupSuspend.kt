package app.conversation

import T.HostedContent
import kotlinx.coroutines.Dispatchers
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleDestroyedException
import androidx.lifecycle.ViewModelProvider
import groupedit.EditGroupConversationViewModel
import app.core2.AppUtils as MesseangerVisibilityControllerKt
import androidx.lifecycle.Lifecycle
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.messenger.conversations.group.edit.EditGroupConversationNameImageFragment
import kotlin.coroutines.coroutineContext

suspend fun EditGroupConversationNameImageFragment.editGroupNameImageSetup(
	composeView: ComposeView
) {
	// Throws IllegalStateException when the arguments or this parcelable are missing.
	val navDestinationVariables = checkNotNull(
		arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables")
	)
	// The messaging source is required to build the group.
	val messagingSource = checkNotNull(
		activity
			?.applicationContext
			?.let { MesseangerVisibilityControllerKt.getComponents(it).messagingSourceProvider?.awaitCallback() }
	)
	val lookup = messagingSource
		.timeWindow
		.profiles()
		.loadCollection(messagingSource)
	// Nothing below runs unless isAdded is true.
	if (isAdded) {
		// The group's editor is kept by the edit graph (PlaceholderIconProvider 4), so its three screens share it.
		val owner = ViewModelProvider(app.group.ui.PlaceholderIconProvider(4, this).invoke() as androidx.lifecycle.ViewModelStoreOwner, DestinationViewModelFactory(navDestinationVariables, messagingSource, lookup))
		viewModel = EditGroupConversationViewModel(owner[AddParticipantsScreen::class.java])
		viewModel.bindView(composeView)
		// The screen in its theme (EditGroupContent 3), drawn by the composer stand-in.
		composeView.setContent { HostedContent(EditGroupContent(this, 3)) }
		val lifecycleRegistry = lifecycle
		val dispatcher = Dispatchers.Main.immediate
		val dispatchNeeded = dispatcher.isDispatchNeeded(coroutineContext)
		// With no dispatch needed the lifecycle is checked inline: DESTROYED throws, STARTED or
		// later calls onStarted at once.
		if (!dispatchNeeded) {
			val state = lifecycleRegistry.currentState
			if (state == Lifecycle.State.DESTROYED) {
				throw LifecycleDestroyedException()
			}
			if (state >= Lifecycle.State.STARTED) {
				viewModel.onStarted()
				return
			}
		}
		// Otherwise the start callback is deferred through j2.k0_2.p, passing the dispatcher and
		// the dispatch need.
		j2.k0_2.p(lifecycleRegistry, dispatchNeeded, dispatcher) { viewModel.onStarted() }
	}
}
