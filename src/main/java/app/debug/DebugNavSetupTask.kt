package app.debug

import databinding.FragmentAppDebugBinding as BindingHolder
import app.channel2.RootNode
import app.adapters.DestinationFactory
import app.core2.AppUtils
import androidx.lifecycle.ViewModelProvider
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.appdebug.AppDebugFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Sets up the view model for this screen and binds it.
 */
suspend fun AppDebugFragment.debugNavSetupTask(viewHolder: BindingHolder) {
    // Note that no default value is offered - this is a required parameter.
    val variables: NavDestinationVariables = arguments?.getParcelable("navDestinationVariables")
        ?: throw IllegalStateException("Required value was null.")

    // Resolve the root node through the application's components.
    val root: RootNode = context?.applicationContext?.let {
        // A missing context, a missing dialogHelper or a null callback result all end in the
        // exception below.
        AppUtils.getComponents(it).dialogHelper?.let { helper ->
            helper.awaitCallback()
        }
    } ?: throw IllegalStateException("Required value was null.")

    // Only attach the view model while the fragment is added.
    if (isAdded) {
        // With this fragment as owner, later calls return the same DebugViewState, and the factory
        // runs only once.
        val state = DestinationFactory(variables, root, 16).let { logic ->
            ViewModelProvider(this, logic).get(DebugViewState::class.java)
        }
        viewModel = state
        viewHolder.setViewModel(state)
    }
}

/**
 * The debug screen's set-up as AppDebugFragment launches it (a coroutine block): runs [debugNavSetupTask] in the
 * coroutine that invokes it.
 */
class DebugNavSetupTask(
    private val fragment: AppDebugFragment,
    private val binding: BindingHolder,
    completion: Continuation<Unit>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { fragment.debugNavSetupTask(binding) }.startCoroutineUninterceptedOrReturn(continuation)
}
