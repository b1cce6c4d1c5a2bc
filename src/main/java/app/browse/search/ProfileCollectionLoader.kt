package app.browse.search

import app.core2.AppComponent

class ProfileCollectionLoader(private val viewModel: SearchResultsViewModel) {

    suspend operator fun invoke() {
        // Fetched or created once per view model, then reused on later calls.
        if (viewModel.profilesMainCollection == null) {
            viewModel.profilesMainCollection =
                viewModel.searchEngineDetail.database.profileCollectionDao().getOrCreateCollection()
        }
        // Throws ClassCastException unless the component is an AppComponent.
        val vm = (viewModel.searchEngineDetail.rootContext.dependencies.component as AppComponent).locale
        vm.updateCollection(
            viewModel.subtitleText,
            viewModel.profilesMainCollection
                ?: throw UninitializedPropertyAccessException("lateinit property profilesMainCollection has not been initialized")
        )
    }
}
