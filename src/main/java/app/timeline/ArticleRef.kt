package app.timeline

/**
 * Points at one stored copy of an article: the article id, the channel (id and category) it is
 * stored for, and its position in that channel.
 */
data class ArticleRef(
    val articleId: Long,
    val channelId: Long,
    val channelCategory: String,
    val position: Int,
)
