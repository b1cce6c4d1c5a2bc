/*
 * Makes sure the view model holds the main profile collection, loading it once, and then passes it
 * with the expanded keys to the locale's updateProfiles. It can run directly or as a launched
 * coroutine body.
 */
package app.browse.search

import app.core2.ScreenDependencies as AppComponent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ProfileCollectionLoader(private val viewModel: SearchResultsViewModel) : suspend (CoroutineScope) -> Unit {

    /** The form the results list launches it in (SearchResultFunction); [completion] is unused. */
    constructor(viewModel: SearchResultsViewModel, completion: Continuation<*>?) : this(viewModel)

    /** Runs [invoke], as the launched coroutine's body. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // The collection is fetched only on the first call; later calls reuse the one cached on
        // the view model.
        if (viewModel.profilesMainCollection == null) {
            viewModel.profilesMainCollection =
                viewModel.searchEngineDetail.database.profileCollectionDao().getOrCreateCollection()
        }
        // If the component is not a ScreenDependencies, the cast throws ClassCastException.
        val vm = (viewModel.searchEngineDetail.rootContext.dependencies.component as AppComponent).locale
        vm.updateProfiles(
            viewModel.expandedKeys,
            viewModel.profilesMainCollection
                ?: throw UninitializedPropertyAccessException("lateinit property profilesMainCollection has not been initialized")
        )
    }
}
