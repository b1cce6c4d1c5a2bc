/*
 * Turns each latest comment into a reaction row by finding its article and pairing the article
 * item with the comment and ownerTag, keeping input order.
 */
package reactions

import app.channel2.ArticleItem
import app.content.LatestCommentWithProfile
import items.ReactionItem

// Comments whose article cannot be found are left out.
internal suspend fun ReactionsViewModel.buildReactionItems(comments: List<LatestCommentWithProfile>): List<ReactionItem> =
    comments.mapNotNull { commentWithProfile ->
        val latest = commentWithProfile.latestComment
        val store = appRepository.database().articleStore()
        // The article is matched on article id, channel id and channel category together.
        val article = store.findArticle(latest.articleId, latest.channelId, latest.channelCategory)
        article?.let { articleWithAuthors ->
            ReactionItem(
                ArticleItem.from(articleWithAuthors, appRepository),
                commentWithProfile,
                ownerTag
            )
        }
    }
