/*
 * Opens an article, or one of its comments, from a stored article id. The body reads the article
 * record and wraps it in an ArticleItem presenter. Without a comment id, it opens that presenter
 * on the main thread. Otherwise it looks up the target comment and, for a reply, its parent, then
 * hands both to CommentNavigator on the main thread.
 */
package app.navigation2

import android.view.View
import app.channel2.ArticleItem
import app.channelsource.sync.CommentDaoImpl
import app.content.CommentWithProfile
import com.renmetix.androidcore.engine.timeline.ArticleDetail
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
        // Takes the first stored record for itemId; when there is none, the method returns and
        // nothing opens.
        val articleData = owner.appContext.database().articleStore().getById(itemId).firstOrNull() ?: return
        val presenter = ArticleItem(
            ArticleDetail(articleData.article, articleData.source, articleData.tags, articleData.authorsProfile), owner.appContext
        )
        if (commentId == null) {
            // No comment to focus on: open the article itself
            withContext(Dispatchers.Main) { owner.open(presenter, view) }
            return
        }
        // Every comment lookup below uses these same article, channel and category keys, so a
        // reply's parent is searched for only within this article.
        val articleId = articleData.article.id
        val channelId = articleData.article.channelId
        val topic = articleData.article.channelCategory
        var commentData = owner.appContext.database().commentDao().findComment(commentId, articleId, channelId, topic)
        if (commentData == null) {
            // Comment not cached yet: refresh the comments and look it up again, ignoring refresh failures
            runCatching { presenter.commentRepository.refresh() }
            commentData = owner.appContext.database().commentDao().findComment(commentId, articleId, channelId, topic)
        }
        // If the comment is still absent after the refresh, navigation stops without any message.
        if (commentData == null) return
        val replyId = commentData.comment?.parentId
        // parentData stays null for a top-level comment or when the parent is not stored, and
        // CommentNavigator receives it either way.
        val parentData = if (replyId != null) {
            owner.appContext.database().commentDao().findComment(replyId.toLong(), articleId, channelId, topic)
        } else {
            null
        }
        withContext(Dispatchers.Main) { CommentNavigator(commentId, parentData, presenter, owner, view).navigate() }
    }
}

/** The stored comment [commentId] of an article with its author's profile (CommentDaoImpl.getComment), or null. */
private suspend fun CommentDaoImpl.findComment(commentId: Long, articleId: Long, channelId: Long, channelCategory: String): CommentWithProfile? =
    getComment(commentId, articleId, channelId, channelCategory) as CommentWithProfile?
