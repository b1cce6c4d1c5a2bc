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
import com.renmetix.androidcore.content.messenger.conversations.group.edit.EditGroupConversationPropertiesFragment
import kotlin.coroutines.coroutineContext

suspend fun EditGroupConversationPropertiesFragment.editGroupPropertiesSetup(
	composeView: ComposeView
) {

	// Fails with IllegalStateException if the arguments or this parcelable are absent.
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
	// The view model and content are set up only when isAdded holds.
	if (isAdded) {

		// The group's editor is kept by the edit graph (PlaceholderIconProvider 2), so its three screens share it.
		val owner = ViewModelProvider(app.group.ui.PlaceholderIconProvider(2, this).invoke() as androidx.lifecycle.ViewModelStoreOwner, DestinationViewModelFactory(navDestinationVariables, messagingSource, lookup))
		viewModel = EditGroupConversationViewModel(owner[AddParticipantsScreen::class.java])

		// The screen in its theme (PropertiesContentLambda 2), drawn by the composer stand-in.
		composeView.setContent { HostedContent(PropertiesContentLambda(this, 2)) }
		val lifecycleRegistry = lifecycle
		val dispatcher = Dispatchers.Main.immediate
		val dispatchNeeded = dispatcher.isDispatchNeeded(coroutineContext)
		// Checked inline only when no dispatch is needed: a destroyed lifecycle throws, a started
		// one calls onStarted now.
		if (!dispatchNeeded) {
			val state = lifecycleRegistry.currentState
			if (state == Lifecycle.State.DESTROYED) {
				throw LifecycleDestroyedException()
			}
			if (state >= Lifecycle.State.STARTED) {
				PropertiesActionLambda(this, 4).invoke()
				return
			}
		}
		// In every other case j2.k0_2.p receives the lifecycle and dispatcher to run the start
		// action later.
		j2.k0_2.p(lifecycleRegistry, dispatchNeeded, dispatcher, PropertiesActionLambda(this, 4))
	}
}
