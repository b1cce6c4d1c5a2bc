/*
 * Supplies the author mugshot URL from the article's metadata as the detail node's extra value, or
 * null when absent.
 */
package app.channel2

import com.renmetix.androidcore.engine.timeline.ArticleDetail

class MugshotUrlProvider(
    profile: ArticleDetail,
    parent: ServiceContext
): ArticleDetailNode(profile, parent) {
    override fun getExtra(): String? =
            articleDetail
                .article
                .valueFromMeta("authorInfo.mugshot_url")
                ?.toString()
}
