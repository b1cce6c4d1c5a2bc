/*
 * Returns as the node's extra value the author's picture URL from the article meta path
 * "renmetixArticleProps.author.picture.url", or null when absent.
 */
package app.channel2

import com.renmetix.androidcore.engine.timeline.ArticleDetail

internal class ArticleAuthorPictureItemVariantTwo(
    detail: ArticleDetail,
    parent: ServiceContext,
) : ArticleDetailNode(detail, parent) {

    override fun getExtra(): String? =
        detail.article.valueFromMeta(
            "renmetixArticleProps.author.picture.url"
        ) as String?
}
