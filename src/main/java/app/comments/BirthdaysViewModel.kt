package app.comments

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The comments screen's start job (CommentsSetupCoroutine launches it on IO and does not wait): [refreshComments],
 * which marks the article's comment notifications read and sends the screen's page view. [completion] is the
 * continuation slot of the compiled lambda it is created as; the launcher hands its own.
 */
class BirthdaysViewModel(
    private val viewModel: ArticleCommentsModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshComments()
    }
}
