package app.birthdays

import app.core2.ScreenDependencies
import app.livedata.ContextProviders

suspend fun loadLoadingState(viewModel: BirthdaysViewModel) {
    // Failures are discarded; the search flag is reset to false only if the update completes.
    runCatching {
        ContextProviders.update(viewModel.getSearchEnabledData(), true)
        val repository = (viewModel.viewContext.getRootContext().appContainer.dependencies as ScreenDependencies).profileRepository
        val collection = viewModel.viewContext.collection
        val parameters = viewModel.viewContext.getTimeWindow().getOptions().buildParameters(viewModel.viewContext.getTimeWindow(), viewModel.viewContext.getFilters(), null)
        repository.updateCollection(collection, parameters)
        ContextProviders.update(viewModel.getSearchEnabledData(), false)
    }
}
