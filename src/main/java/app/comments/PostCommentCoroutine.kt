package app.comments

import app.channel2.CommentContent as CommentContext
import util.updateValue

internal suspend fun ArticleCommentsModel.postComment(text: String) {
    val pageId = channel.items
    val source = editedContext
    val networkContext = context
    val article = articleContext
    // Null editedContext means a new comment; otherwise that comment is edited and the edit state
    // (the comment and its draft in the input) cleared.
    if (source == null) {
        if (article != null) {
            val parent = if (isCommentMode) (networkContext as CommentContext).comment else null
            val count: Int? = article.getCommentCount().value
            // A null count becomes 0 rather than 1.
            article.getCommentCount().updateValue(if (count != null) count + 1 else 0)
            article.getCommentService().saveComment(text, pageId, parent)
        }
    } else {
        if (article != null) {
            article.getCommentService().editComment(text, pageId, source.comment,
                if (isCommentMode) (networkContext as CommentContext).comment else null)
        }
        editedContext = null
        editFlow.postValue(null)
    }
    // Comments are reloaded after both saving and editing.
    loadComments(false)
}
