package settings

import androidx.lifecycle.ViewModelProvider
import app.adapters.DestinationFactory
import app.channel2.RootNode
import app.core2.AppUtils
import app.request.ViewModelKt
import app.settings.ChecksumSyncedModel
import app.settings.SettingsLoadCoroutine
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.settings.SettingsFragment
import databinding.FragmentSettingsBinding
import kotlinx.coroutines.CoroutineScope

/**
 * The settings screen's load job as SettingsFragment launches it (a coroutine block): waits for the root context,
 * builds the screen's view model (DestinationFactory type 13, a ChecksumSyncedModel) and binds it, then sets up the
 * toolbar and accounts and starts the config refresh ([SettingsLoadCoroutine]) in the view's lifecycle.
 */
fun SettingsLoader(fragment: SettingsFragment, binding: FragmentSettingsBinding): suspend CoroutineScope.() -> Unit = {
	// Throws IllegalStateException when the arguments or the destination variables are missing.
	val variables: NavDestinationVariables =
		checkNotNull(fragment.arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables"))
	val root: RootNode = checkNotNull(fragment.context?.applicationContext?.let {
		AppUtils.get(it).fallbackSource.use()
	}) {
		"Could not get root context"
	}
	// The fragment may have detached while the root context was awaited: nothing is bound then.
	if (fragment.isAdded) {
		val viewModel = ViewModelProvider(fragment, DestinationFactory(variables, root, 13))
			.get(ChecksumSyncedModel::class.java)
		fragment.viewModel = viewModel
		binding.setViewModel(viewModel)
		ViewModelKt.runWithLifecycle(fragment, SettingsLoadCoroutine(fragment, null))
	}
}
