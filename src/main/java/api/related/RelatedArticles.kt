package api.related

import app.channel2.ArticleItem
import com.renmetix.androidcore.engine.article.related.RelatedArticlesRequestBody
import html.escapeHtml
import xml.XmlElement as HtmlElement
import xml.XmlTag as HtmlTag

/** How many related articles an article's page lists. */
private const val RELATED_ARTICLES_LIMIT = 5

/**
 * The related articles box of the article's page (its "related-articles" container): the articles the search server
 * relates to this one ([RelatedArticlesApi]), each a link that opens that article in the app (the route action
 * "openArticle"). When the server can't be reached the box stays empty.
 */
suspend fun ArticleItem.renderRelatedArticles(): String {
    val container = HtmlElement(HtmlTag.DIV, linkedMapOf<Any?, Any?>("id" to "related-articles"))
    val related = runCatching {
        serviceFactory.create(RelatedArticlesApi::class.java, appCore.settings().endpoints.searchUrl!!)
            .fetchRelatedArticles(RelatedArticlesRequestBody(articleDetail.article.id, RELATED_ARTICLES_LIMIT))
    }.getOrNull()
    related?.articles.orEmpty().filter { it.article.id != articleDetail.article.id.toString() }.forEach { detail ->
        container.addChild(
            HtmlElement(
                HtmlTag.ANCHOR,
                linkedMapOf<Any?, Any?>(
                    "class" to "related-article",
                    "href" to "o4c-action://?type=openArticle&id=${detail.article.id}",
                ),
                (detail.article.title ?: "").escapeHtml(),
            ),
        )
    }
    return container.render()
}
