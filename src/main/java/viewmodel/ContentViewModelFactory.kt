package viewmodel

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import app.core2.ScreenDependencies
import app.navigation2.ContentViewModel
import app.remoteconfig.RemoteConfigClient

/**
 * Builds the content screen's [ContentViewModel] over the app's [dependencies], with a remote config client over
 * them (the one that builds a config's source for the tabs; the app's shared client is the request signer over the
 * auth session), and with the saved state of [owner], where the screen keeps its selected tab.
 */
class ContentViewModelFactory(
    owner: SavedStateRegistryOwner,
    private val dependencies: ScreenDependencies,
) : AbstractSavedStateViewModelFactory(owner, null) {

    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        modelClass.cast(ContentViewModel(RemoteConfigClient(dependencies), dependencies, handle))!!
}
