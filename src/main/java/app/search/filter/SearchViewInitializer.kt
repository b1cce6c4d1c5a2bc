package app.search.filter

import androidx.fragment.app.viewModels
import app.adapters.DestinationFactory
import app.core2.AppUtils
import app.search.SearchViewModel
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.search.filter.ChannelFilterFragment
import databinding.FragmentSearchChannelFilterBinding as ChannelFilterBinding
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope

/**
 * Sets up the channel filter screen, as the fragment launches it: the search's view model, shared in the activity
 * with the search screen and the other filter screens, bound to the screen's list of channels; the fragment keeps the
 * screen's search field.
 */
class SearchViewInitializer(
    private val fragment: ChannelFilterFragment,
    private val host: ChannelFilterBinding
) : suspend (CoroutineScope) -> Unit {
  /** Throws IllegalStateException when the arguments, context or helper are missing. */
  override suspend fun invoke(scope: CoroutineScope) {
    val destinationVariables = checkNotNull(fragment.arguments?.getParcelable<NavDestinationVariables>(
        "navDestinationVariables"))
    val services = checkNotNull(fragment.context?.applicationContext?.let {
      AppUtils.getComponents(it).dialogHelper?.awaitCallback()
    })
    // Nothing is bound if the fragment detached during the wait.
    if (fragment.isAdded) {
      fragment.viewModel = fragment.viewModels<SearchViewModel>(
          { fragment.requireActivity() },
          factoryProducer = { DestinationFactory(destinationVariables, services, 10) }).value
      host.bind(fragment.viewModel)
      fragment.searchViewReference = WeakReference(host.searchView)
    }
  }
}
