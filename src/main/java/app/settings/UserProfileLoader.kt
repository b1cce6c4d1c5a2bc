package app.settings

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.whenStarted
import app.binding.AppBarBinding
import app.channel2.RootNode
import app.channel2.ServiceContext
import app.core2.AppUtils
import com.renmetix.androidcore.android.NavDestinationVariables
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import com.renmetix.androidcore.content.settings.UserProfileFragment

/**
 * Missing navigation destination or service context fails with an error before anything is bound;
 * missing title or refresh flag does not.
 */
suspend fun loader(fragment: UserProfileFragment, sink: AppBarBinding) {
	val title: String? = fragment.arguments?.getString("title")
	val initiateRefresh: Boolean? = fragment.arguments?.getBoolean("initiateFullRefreshIfNeeded", false)
	val destination: NavDestinationVariables =
		fragment.arguments?.getParcelable("navDestinationVariables") ?: error("Required value was null.")
	val serviceContext: RootNode = fragment.context?.applicationContext
		?.let { AppUtils.get(it).fallbackSource }
		?.use()
		?: error("Required value was null.")
	// The view model is created and bound only while the fragment is attached.
	if (fragment.isAdded) {
		val viewModel = ViewModelProvider(
			fragment,
			NavDestinationFactory(title, initiateRefresh ?: false, destination, serviceContext, 1)
		).get(UserProfileViewModel::class.java)
		fragment.viewModel = viewModel
		sink.setViewModel(viewModel)
		// Observation waits until the fragment is started.
		fragment.whenStarted {
			fragment.observeViewModel()
		}
	}
}

/** The screen's load job as UserProfileFragment launches it (a coroutine block): runs [loader] in the coroutine that invokes it. */
fun UserProfileLoader(fragment: UserProfileFragment, sink: AppBarBinding): suspend CoroutineScope.() -> Unit = {
	loader(fragment, sink)
}

/** What the screen does once started: the view model's toolbar and state, published by [UserProfileLoadContinuation]. */
suspend fun UserProfileFragment.observeViewModel() {
	coroutineScope {
		Ec.F_2.w(this, null, null, UserProfileLoadContinuation(this@observeViewModel, null), 3)
	}
}
