package items

import app.channel2.ArticleItem
import app.content.LatestCommentWithProfile
import app.grid.style.ArticleRowStyle
import app.swipe.CellItem

/**
 * One row of the latest reactions feed: an article's newest comment ([reaction]) shown on the article's list row
 * (ArticleRowStyle, cell_article_list_row): the article's title, and the comment as the second line; its author is
 * the author's stored profile name, else the name the comment carries. [styleMap] is the feed's row style; a click
 * opens the article.
 */
class ReactionItem(
    val article: ArticleItem,
    val reaction: LatestCommentWithProfile,
    styleMap: Map<*, *>?,
) : ArticleRowStyle(article, @Suppress("UNCHECKED_CAST") (styleMap as Map<String, Any?>?), null) {

    /** The comment's text. */
    override fun getSummary(): String? = reaction.latestComment.text

    /** Who wrote the comment: the author's profile name, else the name stored with the comment. */
    override fun getAuthorText(): String? = reaction.profile?.fullName ?: reaction.latestComment.author

    /** One row per article; a newer comment on it changes the row's contents. */
    override fun areContentsTheSame(other: CellItem): Boolean =
        super.areContentsTheSame(other) && other is ReactionItem && other.reaction.latestComment == reaction.latestComment
}
