package app.comments

import engine.CommentContext
import util.updateValue

private suspend fun ArticleCommentsModel.postComment(text: String) {
    val pageId = channel.items
    val source = commentContext
    val networkContext = context
    val article = article
    // Null commentContext means a new comment; otherwise that comment is edited and the edit state
    // cleared.
    if (source == null) {
        if (article != null) {
            val parent = if (_commentMode) (networkContext as CommentContext).comment else null
            val count: Int? = article.getCommentCount().value
            // A null count becomes 0 rather than 1.
            article.getCommentCount().updateValue(if (count != null) count + 1 else 0)
            article.getCommentService().saveComment(text, pageId, parent)
        }
    } else {
        if (article != null) {
            article.getCommentService().editComment(text, pageId, source.comment,
                if (_commentMode) (networkContext as CommentContext).comment else null)
        }
        commentContext = null
    }
    // Comments are reloaded after both saving and editing.
    loadComments(false)
}
