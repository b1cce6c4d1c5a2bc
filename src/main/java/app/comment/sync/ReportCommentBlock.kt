package app.comment.sync

import app.channel2.CommentContent

/**
 * Removes a comment from the stored comments once the server was told: the comment with its replies; the
 * article's comment count drops by the rows removed.
 */
internal class ReportCommentBlock(
    private val comment: CommentContent,
    private val repository: CommentSyncRepository,
) {
    suspend operator fun invoke() {
        val row = comment.comment
        val removed = repository.commentDao.deleteComment(row.id, row.articleId, row.channelId, row.channelCategory)
        val stored = comment.database.articleDao().findArticle(row.articleId, row.channelId, row.channelCategory)
        val count = stored?.article?.numberOfComments ?: 0
        repository.updateCommentCount(row.articleId, maxOf(0, count - removed))
    }
}
