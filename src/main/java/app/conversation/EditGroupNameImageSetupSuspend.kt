package app.conversation

import Fc.d_2
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleDestroyedException
import app.common.FragmentLambdas
import app.common.ViewModelOwnerLambdas
import app.core.MesseangerVisibilityControllerKt
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.messenger.conversations.group.edit.EditGroupConversationNameImageFragment
import kotlin.coroutines.coroutineContext

suspend fun EditGroupConversationNameImageFragment.editGroupNameImageSetup(
	composeView: ComposeView
) {
	// Throws IllegalStateException when the arguments or this parcelable are missing.
	val navDestinationVariables = checkNotNull(
		t?.getParcelable<NavDestinationVariables>("navDestinationVariables")
	)
	// The messaging source is required to build the group.
	val messagingSource = checkNotNull(
		k()
			?.applicationContext
			?.let { MesseangerVisibilityControllerKt.getComponents(it).messagingSourceProvider?.awaitCallback() }
	)
	val lookup = messagingSource
		.getStore()
		.getProfileCollectionLoader()
		.loadCollection(messagingSource)
	// Nothing below runs unless q() is true.
	if (q()) {
		val owner = ud.l_2.C(FragmentLambdas(3, this))
		viewModel = J6.a_2.z(
			this,
			AddParticipantsScreen::class,
			ViewModelOwnerLambdas(owner, 7),
			ViewModelOwnerLambdas(owner, 8),
			EditGroupViewModelFactory(navDestinationVariables, messagingSource, lookup, 0)
		).value as AddParticipantsScreen
		composeView.setContent(b0.c_2(-230431194, true, NameImageContentLambda(this, 3)))
		val lifecycleRegistry = b0_3
		val dispatcher = (Jc.m_2.a as d_2).t
		val dispatchNeeded = dispatcher.W(coroutineContext)
		// With no dispatch needed the lifecycle is checked inline: DESTROYED throws, STARTED or
		// later calls onStarted at once.
		if (!dispatchNeeded) {
			val state = lifecycleRegistry.d
			if (state == app.request.C_2.DESTROYED) {
				throw LifecycleDestroyedException()
			}
			if (state >= app.request.C_2.STARTED) {
				viewModel.onStarted()
				return
			}
		}
		// Otherwise the start callback is deferred through j2.k0_2.p, passing the dispatcher and
		// the dispatch need.
		j2.k0_2.p(lifecycleRegistry, dispatchNeeded, dispatcher, EditGroupClickHandler(this, 4))
	}
}
