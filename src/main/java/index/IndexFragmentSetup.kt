package index

import androidx.lifecycle.ViewModelProvider
import app.adapters.DestinationFactory
import app.core2.AppUtils
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.index.IndexFragment
import databinding.FragmentIndexBinding
import kotlinx.coroutines.coroutineScope
import v7.IndexViewModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The channel index's start, as IndexFragment runs it: waits for the root node, makes the screen's IndexViewModel
 * (DestinationFactory type 22, from the destination's context and params), hands it to the fragment and the binding,
 * then runs v7.IndexFragmentSetup (the toolbar and the start of the list). The "navDestinationVariables" argument is
 * required.
 */
suspend fun IndexFragmentSetup(fragment: IndexFragment, binding: FragmentIndexBinding) {
    val variables = fragment.arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables")
        ?: throw IllegalStateException("Required value was null.")
    val rootNode = fragment.context?.applicationContext
        ?.let { AppUtils.getComponents(it).rootNodeProvider }
        ?.awaitCallback()
        ?: throw IllegalStateException("Required value was null.")
    // The fragment may have been detached while the root node was loading.
    if (!fragment.isAdded) return
    val viewModel = ViewModelProvider(fragment, DestinationFactory(variables, rootNode, 22)).get(IndexViewModel::class.java)
    fragment.viewModel = viewModel
    binding.viewModel = viewModel
    coroutineScope {
        val scope = this
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            v7.IndexFragmentSetup(fragment, continuation).invoke(scope, continuation)
        }
    }
}
