/*
 * Serves as a suspend lambda whose invoke ignores the scope and runs setUp. Setup needs the
 * navigation arguments and an awaited dialogHelper result, and throws IllegalStateException if
 * either is null. Then, only while the fragment is added, it creates the view model, hands it to
 * the fragment and the binding, and starts a lifecycle-bound collector.
 */
package app.pelvelin

import app.adapters.DestinationFactory
import androidx.lifecycle.ViewModelProvider
import databinding.ArticleLikesBinding as ViewModelBinder
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.likes.PelveLinFragment
import app.core2.AppUtils
import app.request.ViewModelKt
import kotlinx.coroutines.CoroutineScope

class LikesViewModelSetup @JvmOverloads constructor(
    val fragment: PelveLinFragment,
    val viewModel: ViewModelBinder,
) : suspend (CoroutineScope) -> Unit {

    /** Run as the coroutine body the fragment launches. */
    override suspend fun invoke(scope: CoroutineScope) = setUp()

    /**
     * Creates the likes view model, binds it and starts collecting while the fragment is added.
     */
    suspend fun setUp() {
        val destinationVariables = checkNotNull(fragment.arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables"))
        val rootNode = checkNotNull(fragment.context?.applicationContext?.let { AppUtils.getComponents(it).dialogHelper?.awaitCallback() })
        // Since the await may suspend, the fragment can be removed in the meantime, and then
        // nothing is created.
        if (fragment.isAdded) {
            val vm = ViewModelProvider(fragment, DestinationFactory(destinationVariables, rootNode, 24)).get(PagedDestination::class.java)
            fragment.viewModel = vm
            viewModel.setViewModel(vm)
            ViewModelKt.runWithLifecycle(fragment, LikesCollector(fragment, null))
        }
    }
}
