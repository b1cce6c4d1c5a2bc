package app.reporter.editpost

import androidx.compose.material.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import app.channel2.RootNode
import app.core2.AppUtils
import app.destination.factory.DestinationViewModelFactory
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.reporter.EditPostFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The post editor's setup, as the fragment launches it (the block of launch): once the app's root node is ready it
 * builds the screen's view model from the "navDestinationVariables" argument (DestinationViewModelFactory, with the
 * screen's saved state) and shows the editor in [view]. A missing argument or context throws; a fragment detached
 * while the root node loaded is left alone. The third argument is the continuation slot of the compiled lambda and
 * is not read.
 */
fun ComposeSetup(
    fragment: EditPostFragment,
    view: ComposeView,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    @Suppress("DEPRECATION")
    val variables = fragment.arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables")
        ?: throw IllegalStateException("Required value was null.")
    val appContext = fragment.context?.applicationContext ?: throw IllegalStateException("Required value was null.")
    val rootNode = AppUtils.getComponents(appContext).rootNodeProvider?.awaitCallback() as? RootNode
        ?: throw IllegalStateException("Required value was null.")
    if (fragment.isAdded) {
        fragment.viewModel = ViewModelProvider(fragment, DestinationViewModelFactory(fragment, variables, rootNode))
            .get(EditPostViewModel::class.java)
        view.setContent {
            MaterialTheme {
                fragment.EditPostContent()
            }
        }
    }
}
