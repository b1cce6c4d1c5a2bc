/*
 * Builds the birthdays screen once its inputs are ready. It reads the navigation arguments,
 * context and root node, then creates the GalleryDestination view model through DestinationFactory
 * and stores it on both the fragment and the binding. Only after that does it pass
 * bindBirthdaysView to k0_2.s, because that step reads fragment.viewModel.
 */
package app.birthdays

import androidx.lifecycle.ViewModelProvider
import app.adapters.DestinationFactory
import databinding.FragmentBirthdaysBinding
import app.core2.AppUtils
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.obvavex.birthdays.BirthdaysFragment
import j2.k0_2

suspend fun loadBirthdays(fragment: BirthdaysFragment, binding: FragmentBirthdaysBinding) {
    // A missing argument, context, application context or root node throws IllegalStateException
    // instead of returning quietly.
    val argsIsNavDestVars = fragment.arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables") ?: throw IllegalStateException("Required value was null.")
    val context = fragment.context ?: throw IllegalStateException("Required value was null.")
    val rootNode = AppUtils.getComponents(context.applicationContext ?: throw IllegalStateException("Required value was null.")).rootNodeProvider?.awaitCallback() ?: throw IllegalStateException("Required value was null.")
    // This is checked after the root node is obtained, so a fragment that is detached by then gets
    // no view model or binding.
    if (fragment.isAdded) {
        val destinationFactory = DestinationFactory(argsIsNavDestVars, rootNode, 6)
        val viewModel = ViewModelProvider(fragment, destinationFactory).get(GalleryDestination::class.java)
        // This must be set before bindBirthdaysView runs, because that function dereferences
        // fragment.viewModel with !!.
        fragment.viewModel = viewModel
        binding.setViewModel(viewModel)

        k0_2.s(fragment) { bindBirthdaysView(fragment, binding) }
    }
}
