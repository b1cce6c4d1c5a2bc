package app.tasks

import app.navigation2.ContentViewModel
import app.navigation2.LoadingFlagCoroutine
import kotlin.coroutines.Continuation

/**
 * A task of the content screen's view model, the case [kind] of the view model's coroutine bodies: case 3 reloads
 * the app's config with the screen's refreshing flag set ([LoadingFlagCoroutine]), which RefreshCoroutine runs under
 * the view model's lock so that two reloads never overlap. [completion] is the caller's continuation, unused here.
 */
class ContentViewModelTask(
    private val viewModel: ContentViewModel,
    completion: Continuation<*>?,
    private val kind: Int
) {
    suspend operator fun invoke() {
        when (kind) {
            3 -> LoadingFlagCoroutine(viewModel)()
        }
    }
}
