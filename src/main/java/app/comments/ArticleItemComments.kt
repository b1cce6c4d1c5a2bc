package app.comments

import app.channel2.ArticleItem
import app.comment.sync.CommentSyncRepository
import app.request.Z_2

/** The article's cached comment count, under the name the comment coroutines read it by. */
internal fun ArticleItem.getCommentCount(): Z_2<Int> = commentCountChannel

/** The article's comment repository, under the name the comment coroutines call it by. */
internal fun ArticleItem.getCommentService(): CommentSyncRepository = commentRepository

/** The article's comment repository, under the name the comments model reads the article's comments by. */
internal fun ArticleItem.getFollowState(): CommentSyncRepository = commentRepository
