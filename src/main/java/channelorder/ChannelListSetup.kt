/*
 * Wires a channel list fragment to its view model. It reads the navigation variables and the root
 * service context, then binds a ChannelOrderViewModel and starts a lifecycle-bound block, but only
 * while the fragment is attached. The factory ignores the requested class and always returns that
 * view model.
 */
package channelorder

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import databinding.FragmentChannelListBinding as ChannelListBinding
import app.channel2.ServiceContext
import app.core2.AppUtils
import app.request.repeatOnLifecycle
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.index.channellist.ChannelListFragment

suspend fun channelListSetup(fragment: ChannelListFragment, binding: ChannelListBinding) {

    // Throws IllegalStateException when the arguments or the "navDestinationVariables" parcelable
    // are missing.
    val vars = checkNotNull(fragment.arguments?.getParcelable("navDestinationVariables") as NavDestinationVariables?)

    val rootNode = fragment.context?.applicationContext?.let(AppUtils::getComponents)?.rootNodeProvider?.load() ?:
      throw IllegalStateException("Could not get root context")

    if (fragment.isAdded) {
        fragment.viewModel = ViewModelProvider(fragment, DestinationFactory(vars, rootNode)).get(ChannelOrderViewModel::class.java)
        binding.viewModel = fragment.viewModel
        fragment.repeatOnLifecycle(channelListBlock(fragment, binding))
    }
}

class DestinationFactory(
  private val variables: NavDestinationVariables,
  private val rootNodeService: ServiceContext,
) : ViewModelProvider.Factory {
    /**
     * Every modelClass gets a ChannelOrderViewModel, so an unchecked cast to another type fails
     * only where the caller uses it.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        val viewModel = ChannelOrderViewModel(
          appContext = rootNodeService,
          style = variables.style,
        )
        return viewModel as T
    }
}
