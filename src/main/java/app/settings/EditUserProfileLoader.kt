/*
 * Creates the edit-profile screen's view model and starts observing it once the fragment is
 * started. The loader block reads the title, the refresh flag, the destination and the service
 * context, and builds a NavDestinationFactory. If the fragment is still added, it stores the view
 * model on the fragment and the binding before whenStarted runs observeViewModel.
 */
package app.settings

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.whenStarted
import databinding.FragmentEditUserProfileBinding as FormBinding
import app.channel2.RootNode
import app.channel2.ServiceContext
import app.core2.AppUtils
import com.renmetix.androidcore.android.NavDestinationVariables
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import com.renmetix.androidcore.content.settings.EditUserProfileFragment

suspend fun loader(fragment: EditUserProfileFragment, sink: FormBinding) {
	val title: String? = fragment.arguments?.getString("title")
	// The Boolean is null only when the fragment has no arguments at all, and the factory call
	// turns that into false.
	val initiateRefresh: Boolean? = fragment.arguments?.getBoolean("initiateFullRefreshIfNeeded", false)
	val destination: NavDestinationVariables =
		fragment.arguments?.getParcelable("navDestinationVariables") ?: error("Required value was null.")
	val serviceContext: RootNode = fragment.context?.applicationContext
		?.let { AppUtils.get(it).fallbackSource }
		?.use()
		?: error("Required value was null.")
	val factory = NavDestinationFactory(title, initiateRefresh ?: false, destination, serviceContext, 0)
	// The arguments and service context are resolved before this check, so a missing one throws
	// even for a fragment that is no longer added.
	if (fragment.isAdded) {
		val viewModel = ViewModelProvider(fragment, factory).get(ProfileEditViewModel::class.java)
		fragment.viewModel = viewModel
		sink.setViewModel(viewModel)
		// whenStarted pauses the block while the fragment is below STARTED and cancels it when the
		// fragment is destroyed.
		fragment.whenStarted {
			fragment.observeViewModel()
		}
	}
}

/** The screen's load job as EditUserProfileFragment launches it (a coroutine block): runs [loader] in the coroutine that invokes it. */
fun EditUserProfileLoader(fragment: EditUserProfileFragment, sink: FormBinding): suspend CoroutineScope.() -> Unit = {
	loader(fragment, sink)
}

/** What the screen does once started: the view model's toolbar and state, published by [EditProfileContinuation]. */
suspend fun EditUserProfileFragment.observeViewModel() {
	coroutineScope {
		Ec.F_2.w(this, null, null, EditProfileContinuation(this@observeViewModel, null), 3)
	}
}
