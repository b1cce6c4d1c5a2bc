package app.settings

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.whenStarted
import databinding.FragmentEditUserProfileBinding as FormBinding
import app.channel2.ServiceContext
import app.core2.AppUtils
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.settings.EditUserProfileFragment

suspend fun loader(fragment: EditUserProfileFragment, sink: FormBinding) {
	val title: String? = fragment.arguments?.getString("title")
	val initiateRefresh: Boolean? = fragment.arguments?.getBoolean("initiateFullRefreshIfNeeded", false)
	val destination: NavDestinationVariables =
		fragment.arguments?.getParcelable("navDestinationVariables") ?: error("Required value was null.")
	val serviceContext: ServiceContext = fragment.context?.applicationContext
		?.let { AppUtils.get(it).fallbackSource }
		?.use()
		?: error("Required value was null.")
	// Built before the attachment check, so a missing argument fails even when the fragment is
	// detached.
	val factory = NavDestinationFactory(title, initiateRefresh ?: false, destination, serviceContext, 0)
	// Binding happens only while attached, and observation waits until the fragment is started.
	if (fragment.isAdded) {
		val viewModel = ViewModelProvider(fragment, factory).get(ProfileEditViewModel::class.java)
		fragment.viewModel = viewModel
		sink.setViewModel(viewModel)
		fragment.whenStarted {
			fragment.observeViewModel()
		}
	}
}
