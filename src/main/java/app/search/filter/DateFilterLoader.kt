/*
 * Sets up the date filter screen as a suspend coroutine body. It reads the navigation arguments
 * and waits for services from the dialog helper. If the fragment is still added, it binds the view
 * to the activity-scoped SearchViewModel.
 */
package app.search.filter

import androidx.fragment.app.viewModels
import databinding.FragmentSearchDateFilterBinding as DateFilterBinding
import app.core2.AppUtils
import app.adapters.DestinationFactory
import app.search.SearchViewModel
import com.renmetix.androidcore.android.NavDestinationVariables
import kotlinx.coroutines.CoroutineScope
import com.renmetix.androidcore.content.search.filter.DateFilterFragment

class DateFilterLoader(
    private val fragment: DateFilterFragment,
    private val host: DateFilterBinding
) : suspend (CoroutineScope) -> Unit {
  /** Run as the coroutine body the fragment launches. */
  override suspend fun invoke(scope: CoroutineScope) = load()

  suspend fun load() {
    // A missing argument, context or dialog helper makes checkNotNull throw IllegalStateException.
    val destinationVariables = checkNotNull(fragment.arguments?.getParcelable<NavDestinationVariables>(
        "navDestinationVariables"))
    val services = checkNotNull(fragment.context?.applicationContext?.let {
      AppUtils.getComponents(it).dialogHelper?.awaitCallback()
    })

    // This re-checks attachment after the suspending wait, because requireActivity throws once the
    // fragment is detached.
    if (fragment.isAdded) {
      fragment.viewModel = fragment.viewModels<SearchViewModel>(
          { fragment.requireActivity() },
          factoryProducer = {
            DestinationFactory(destinationVariables, services, 10)
          }).value

      host.bind(fragment.viewModel)
    }
  }
}
