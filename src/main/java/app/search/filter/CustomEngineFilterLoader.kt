/*
 * Sets up the custom engine filter screen as a suspend coroutine body. It reads the navigation
 * arguments, obtains services through the dialog helper's awaitCallback, and parses the optional
 * JSON params into a map. If the fragment is still added, it gets the activity-scoped
 * SearchViewModel, copies any filterKey into lastQuery and binds the view.
 */
package app.search.filter

import androidx.fragment.app.viewModels
import databinding.FragmentSearchCustomFilterBinding as CustomEngineFilterBinding
import app.core2.AppUtils
import app.adapters.DestinationFactory
import app.json.MapValueReader
import app.json.JsonFactory
import app.search.SearchViewModel
import com.renmetix.androidcore.android.NavDestinationVariables
import kotlinx.coroutines.CoroutineScope
import com.renmetix.androidcore.content.search.filter.CustomEngineFilterFragment

class CustomEngineFilterLoader(
    private val fragment: CustomEngineFilterFragment,
    private val host: CustomEngineFilterBinding
) : suspend (CoroutineScope) -> Unit {
  /** Run as the coroutine body the fragment launches. */
  override suspend fun invoke(scope: CoroutineScope) = load()

  suspend fun load() {
    // checkNotNull throws IllegalStateException when the arguments, the parcelable or the services
    // are missing.
    val destinationVariables = checkNotNull(fragment.arguments?.getParcelable<NavDestinationVariables>(
        "navDestinationVariables"))

    val services = checkNotNull(fragment.context?.applicationContext?.let {
      AppUtils.getComponents(it).dialogHelper?.awaitCallback()
    })

    val props = destinationVariables.params?.let {
      JsonFactory.instance().adapter<Map<*, *>>(MapValueReader.mapType).fromJson(it)
    }

    // The awaited call can suspend, so the fragment may have been detached by now, and
    // requireActivity would then throw.
    if (fragment.isAdded) {
      fragment.viewModel = fragment.viewModels<SearchViewModel>(
          { fragment.requireActivity() },
          factoryProducer = { DestinationFactory(destinationVariables, services, 10) }).value

      props?.let {
        @Suppress("DEPRECATION")
        val filterKey = MapValueReader.field("filterKey", it, true).
            get(String::class.java, false) as String?
        filterKey?.let {
          v -> fragment.viewModel.lastQuery = v
        }
      }

      host.bind(fragment.viewModel)
    }
  }
}
