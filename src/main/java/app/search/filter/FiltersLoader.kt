/*
 * Sets up the filters screen as a suspend coroutine body. It reads the navigation arguments and
 * waits for services from the dialog helper. If the fragment is still added, it binds the view to
 * the activity-scoped SearchViewModel.
 */
package app.search.filter

import androidx.fragment.app.viewModels
import databinding.FragmentSearchFiltersBinding as FiltersBinding
import app.core2.AppUtils
import app.adapters.DestinationFactory
import app.search.SearchViewModel
import com.renmetix.androidcore.android.NavDestinationVariables
import kotlinx.coroutines.CoroutineScope
import com.renmetix.androidcore.content.search.filter.FiltersFragment

class FiltersLoader(
    private val fragment: FiltersFragment,
    private val host: FiltersBinding,
) : suspend (CoroutineScope) -> Unit {
  /** Run as the coroutine body the fragment launches. */
  override suspend fun invoke(scope: CoroutineScope) = load()

  suspend fun load() {
    val destinationVariables = checkNotNull(fragment.arguments?.getParcelable<NavDestinationVariables>(
        "navDestinationVariables"))
    // checkNotNull throws IllegalStateException if the context, dialog helper or awaited services
    // are null.
    val services = checkNotNull(fragment.context?.applicationContext?.let {
      AppUtils.getComponents(it).dialogHelper?.awaitCallback()
    })

    // The fragment can detach during the wait, so this skips setup rather than letting
    // requireActivity throw.
    if (fragment.isAdded) {
      // The view model is kept local and is not stored on the fragment.
      val viewModel = fragment.viewModels<SearchViewModel>(
          { fragment.requireActivity() },
          factoryProducer = {
            DestinationFactory(destinationVariables, services, 10)
          }).value

      host.bind(viewModel)
    }
  }
}
