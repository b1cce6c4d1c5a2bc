package app.navigation2

import android.view.View
import app.channel2.ArticleItem
import app.channel2.CommentContent
import app.content.CommentWithProfile

internal class CommentNavigator(
    private val commentId: Long?,
    private val comment: CommentWithProfile?,
    private val parentNode: ArticleItem,
    private val navigator: ActionHandler,
    private val anchor: View
) {
    suspend fun navigate() {
        // Extras passing the selected comment ID
        val extras = mapOf("selectedCommentId" to commentId)

        // Open the comment itself, expanded, when it is known; otherwise the article
        val target = if (comment != null) {
            CommentContent(
                comment.comment,
                comment.profile,
                parentNode
            ).also { it.expanded = true }
        } else {
            parentNode
        }

        // The article context is routed first, even when the target is the comment. The extras may
        // carry a null id.
        navigator.routeContext(parentNode, anchor, true)
        navigator.openProfile(anchor, extras, target)
    }
}
