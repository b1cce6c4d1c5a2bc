/*
 * Builds the basic table screen's view model as a coroutine block. It reads the destination and
 * table parcelable from the fragment's arguments and a service context from the application, and
 * throws IllegalStateException if any of them is missing. Then, only while the fragment is added,
 * it gives the view model to the fragment and the binding and, once the view is started, refreshes
 * it.
 */
package app.settings

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.withStarted
import app.docs.PageViewTracker
import app.channel2.ServiceContext
import app.core2.AppUtils
import app.conversation.DestinationViewModelFactory as BasicTableFactory
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.settings.BasicTableFragment
import com.renmetix.androidcore.content.settings.BasicTableParcelable
import databinding.FragmentBasicTableBinding
import app.settings.TableViewModel as BasicTableViewModel
import kotlinx.coroutines.CoroutineScope

fun BasicTableLoader(fragment: BasicTableFragment, sink: FragmentBasicTableBinding): suspend CoroutineScope.() -> Unit = {
	val destination: NavDestinationVariables =
		fragment.arguments?.getParcelable("navDestinationVariables") ?: error("Required value was null.")
	val serviceContext: ServiceContext = fragment.context?.applicationContext
		?.let { AppUtils.get(it).fallbackSource }
		?.use()
		?: error("Required value was null.")
	val parcelable: BasicTableParcelable =
		fragment.arguments?.getParcelable("BASIC_TABLE_PARCELABLE") ?: error("Required value was null.")
	if (fragment.isAdded) {
		// ViewModelProvider uses the factory only when the fragment's store has no table view
		// model yet; otherwise it returns the stored instance.
		val viewModel = ViewModelProvider(fragment, BasicTableFactory(destination, serviceContext, parcelable))
			.get(BasicTableViewModel::class.java)
		fragment.viewModel = viewModel
		sink.setViewModel(viewModel)
		try {
			fragment.viewLifecycleOwner.withStarted {
				viewModel.refresh()
				viewModel.parent?.events?.observe(fragment.viewLifecycleOwner) {
					sink.invalidateAll()
				}
			}
		} catch (e: Throwable) {
			// the view lifecycle may already be destroyed; nothing left to set up
		}
	}
}
