package app.comments

import app.docs.loadData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The comments screen's start job (CommentsSetupCoroutine launches it on IO and does not wait): sends the screen's
 * page view (PageViewTracker.sendPageView) through the context's database repository, as the quiz and the search
 * screens do when they start. [completion] is the continuation slot of the compiled lambda it is created as; the
 * launcher hands its own.
 */
class BirthdaysViewModel(
    private val viewModel: ArticleCommentsModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadData(viewModel.context.getDatabaseRepository())
    }
}
