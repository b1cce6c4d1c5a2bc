package viewmodel

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import app.core2.ScreenDependencies
import app.navigation2.ContentViewModel

/**
 * Builds the content screen's [ContentViewModel] over the app's [dependencies] (their remote config client), with
 * the saved state of [owner], where the screen keeps its selected tab.
 */
class ContentViewModelFactory(
    owner: SavedStateRegistryOwner,
    private val dependencies: ScreenDependencies,
) : AbstractSavedStateViewModelFactory(owner, null) {

    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        modelClass.cast(ContentViewModel(dependencies.remoteConfig, dependencies, handle))!!
}
