package app.conversation

import Fc.d_2
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleDestroyedException
import app.common.FragmentLambdas
import app.common.ViewModelOwnerLambdas
import app.core.MesseangerVisibilityControllerKt
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.messenger.conversations.group.edit.EditGroupConversationPropertiesFragment
import kotlin.coroutines.coroutineContext

suspend fun EditGroupConversationPropertiesFragment.editGroupPropertiesSetup(
	composeView: ComposeView
) {

	// Fails with IllegalStateException if the arguments or this parcelable are absent.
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
	// The view model and content are set up only when q() holds.
	if (q()) {

		val owner = ud.l_2.C(FragmentLambdas(4, this))
		viewModel = J6.a_2.z(
			this,
			AddParticipantsScreen::class,
			ViewModelOwnerLambdas(owner, 9),
			ViewModelOwnerLambdas(owner, 10),
			EditGroupViewModelFactory(navDestinationVariables, messagingSource, lookup, 1)
		).value as AddParticipantsScreen

		composeView.setContent(b0.c_2(1923875366, true, PropertiesContentLambda(this, 2)))
		val lifecycleRegistry = b0_3
		val dispatcher = (Jc.m_2.a as d_2).t
		val dispatchNeeded = dispatcher.W(coroutineContext)
		// Checked inline only when no dispatch is needed: a destroyed lifecycle throws, a started
		// one calls onStarted now.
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
		// In every other case j2.k0_2.p receives the lifecycle and dispatcher to run the start
		// action later.
		j2.k0_2.p(lifecycleRegistry, dispatchNeeded, dispatcher, PropertiesActionLambda(this, 4))
	}
}
