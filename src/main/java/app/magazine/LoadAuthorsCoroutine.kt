package app.magazine

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The launch block of the magazine's author load (ArticleTransform): the profiles of the authors its pages show
 * ([SearchDestination.loadProfiles]). The continuation the decompiled constructor takes is the block's completion,
 * which the launch supplies itself.
 */
class LoadAuthorsCoroutine(
    private val viewModel: SearchDestination,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadProfiles()
    }
}
