/*
 * Refreshes the current birthdays collection through the profile repository and reports progress
 * through loadingLiveData. The flag is set to true before the refresh and back to false
 * afterwards. Failures in the casts, in the parameter building or in the update itself all end in
 * the same reset.
 */
package app.birthdays

import app.birthdays.GalleryDestination as BirthdaysViewModel
import app.channel2.BirthdaysCollection
import app.core2.ScreenDependencies
import app.livedata.ContextProviders

suspend fun loadLoadingState(viewModel: BirthdaysViewModel) {
    // Failures are discarded; the search flag is reset to false whether or not the update completes.
    runCatching {
        ContextProviders.update(viewModel.loadingLiveData, true)
        // The app's dependencies must be ScreenDependencies; if not, the cast throws and the
        // failure path clears the flag.
        val repository = (viewModel.viewContext.getRootContext().appContainer.dependencies as ScreenDependencies).profileRepository
        // The viewContext must also be a BirthdaysCollection, or this cast fails the same way.
        val collection = (viewModel.viewContext as BirthdaysCollection).collection
        val parameters = viewModel.viewContext.getTimeWindow().getProfileSource().buildRequestParams(viewModel.viewContext.getTimeWindow(), viewModel.viewContext.getSyncClient(), null)
        repository.updateCollection(collection, parameters)
        ContextProviders.update(viewModel.loadingLiveData, false)
    }.onFailure {
        ContextProviders.update(viewModel.loadingLiveData, false)
    }
}
