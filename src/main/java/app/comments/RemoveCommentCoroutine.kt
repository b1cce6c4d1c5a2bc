/*
 * Deletes a comment locally, lowers the article's comment count by the rows deleted and asks the
 * comment service to remove it. onCommentRemoved then runs on the main thread, even when there is
 * no article.
 */
package app.comments

import app.channel2.CommentContent as CommentContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.updateValue

internal suspend fun ArticleCommentsModel.removeComment(networkContext: CommentContext, parent: Boolean) {
    val article = articleContext
    if (article != null) {
        val comment = networkContext.comment
        val removed = article.getStorage().commentDao()
            .deleteComment(comment.id, comment.articleId, comment.channelId, comment.channelCategory)
        val count: Int? = article.getCommentCount().value
        // A count of 5 with 2 rows removed gives 3; an unset count becomes 0.
        article.getCommentCount().updateValue(if (count != null) count - removed else 0)
        article.getCommentService().removeComments(networkContext)
    }
    withContext(Dispatchers.Main) {
        onCommentRemoved(parent)
    }
}
