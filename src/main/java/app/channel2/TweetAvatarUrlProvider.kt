/*
 * Supplies the tweet author's profile image URL from article metadata as the node's extra value.
 */
package app.channel2

import com.renmetix.androidcore.engine.timeline.ArticleDetail

class TweetAvatarUrlProvider(
    detail: ArticleDetail,
    parent: ServiceContext
): ArticleDetailNode(detail, parent) {
    /**
     * Removes "_normal" from the URL; a non-String metadata value fails the cast, and runCatching
     * turns that into null.
     */
    override fun getExtra(): String? =
            runCatching {
                 (articleDetail.article.valueFromMeta("tweet.user.profile_image_url_https")
                         as String?)
                    ?.replace("_normal", "")
            }
            .getOrNull()
}
