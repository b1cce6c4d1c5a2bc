package app.navigation2

import android.view.View
import app.channel2.ArticleItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.navigation2.ActionHandler as AppScope

class ArticleCommentNavigator(
    private val owner: AppScope,
    private val itemId: Long,
    private val commentId: Long?,
    private val view: View
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A missing article ends navigation silently, so nothing opens and no error is shown.
        val articleData = owner.appContext.database().articleStore().findById(itemId) ?: return
        val presenter = ArticleItem.fromArticle(articleData, owner.appContext)
        if (commentId == null) {
            // No comment to focus on: open the article itself
            withContext(Dispatchers.Main, ArticleOpener(owner, presenter, view))
            return
        }
        val articleId = articleData.article.id
        val channelId = articleData.article.channelId
        val topic = articleData.article.channelCategory
        // The lookup is keyed by article, channel and category as well as the comment ID, so a
        // matching ID under another article is not found.
        var commentData = owner.appContext.database().commentStore().findComment(commentId, articleId, channelId, topic)
        if (commentData == null) {
            // Comment not cached yet: refresh the comments and look it up again, ignoring refresh failures
            runCatching { presenter.commentSync().refresh() }
            commentData = owner.appContext.database().commentStore().findComment(commentId, articleId, channelId, topic)
        }
        // The comment is still missing after a refresh, so nothing is opened.
        if (commentData == null) return
        // A top-level comment has no parent and gets a null parent; a reply's parent is fetched so
        // the opener can show it.
        val replyId = commentData.comment?.parent_id
        val parentData = if (replyId != null) {
            owner.appContext.database().commentStore().findComment(replyId.toLong(), articleId, channelId, topic)
        } else {
            null
        }
        withContext(Dispatchers.Main, CommentOpener(commentId, parentData, presenter, owner, view))
    }
}
