package app.discussion

import androidx.lifecycle.LiveDataScope
import app.comments.ArticleCommentsModel
import kotlin.coroutines.Continuation

/**
 * The block of the live data the comments view model makes of each new list of comments (core MultiLambda kind
 * 23): the comments queued so far are shown (showQueuedComments), then the list is emitted. [completion] is the
 * continuation R8's lambda takes; the live data gives its own when it runs the block.
 */
class CommentsUpdateBlock(
    private val viewModel: ArticleCommentsModel,
    completion: Continuation<*>?,
    private val comments: List<*>
) : suspend (LiveDataScope<List<*>>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<List<*>>) {
        viewModel.showQueuedComments()
        scope.emit(comments)
    }
}
