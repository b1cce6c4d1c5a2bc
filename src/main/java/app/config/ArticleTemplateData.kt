/*
 * Builds the data map a share template renders for an article: an "article" map with the
 * HTML-escaped title and author, next to fixed app metadata.
 */
package app.config

import app.docs.HtmlTextUtils

import app.channel.Config
import app.channel.FeatureKind
import app.channel2.ArticleItem

class ArticleTemplateData(
    remoteConfig: Config, articleItem: ArticleItem, featureKind: FeatureKind
) : ArticleConfigBase(remoteConfig, articleItem, featureKind) {

    /** The share config of an article, read from the article's remote config. */
    constructor(articleItem: ArticleItem) : this(articleItem.getRemoteConfig(), articleItem, FeatureKind.SHARE)

    fun buildArticleData(): Map<String, Any?> {
        // Throws ClassCastException when the context is not an ArticleItem.
        val articleItem = serviceContext as ArticleItem
        val articleTitle = articleItem.articleDetail.article.title?.let { t ->
            "title" to HtmlTextUtils.escapeHtml2(t)
        }
        // The author profile's full name wins over the article's authorName; with neither, no
        // author key is written.
        val articleAuthor = (articleItem.articleDetail.authorsProfile?.fullName ?: articleItem.articleDetail.article.authorName)?.let { a ->
            "author" to HtmlTextUtils.escapeHtml2(a)
        }
        // Null pairs are dropped, so an untitled article with no author gives an empty article
        // map.
        val articleJson = arrayOf(articleTitle, articleAuthor).filterNotNull().toMap()
        return mapOf("article" to articleJson, "app" to appMetadata)
    }

    companion object {
        private val appMetadata = mapOf("title" to "Stroke Triage App")
    }

}
