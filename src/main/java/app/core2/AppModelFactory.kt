package app.core2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * create ignores modelClass and always returns components.router cast to the requested type.
 */
class AppModelFactory(
    val components: ScreenDependencies
) : ViewModelProvider.Factory {
    /**
     * This method is invoked by the ViewModelProvider.
     *
     * @param modelClass the Class for the ViewModel (ignored)
     */
    override fun <T: ViewModel> create(modelClass: Class<T>) =
        components.router as T
}
