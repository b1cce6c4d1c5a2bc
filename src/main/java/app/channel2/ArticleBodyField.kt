package app.channel2

import app.docs.HtmlTextUtils
import com.renmetix.androidcore.engine.database.entity.Article

/**
 * The event fields an agenda article keeps in its meta, each under its meta key: the two lines of
 * the place it is held at and its speakers.
 */
enum class ArticleBodyField(val key: String) {
    LOCATION_LINE_ONE("location"),
    LOCATION_LINE_TWO("address"),
    SPEAKER("speaker"),
}

/**
 * An article's body fields as plain text: the meta value with its HTML cleaned away, or null when
 * the meta holds none (or only markup).
 */
class ArticleBody(private val article: Article) {
    fun field(field: ArticleBodyField): String? =
        article.valueFromMeta(field.key, true)?.toString()
            ?.let { HtmlTextUtils.decode(it).trim() }
            ?.let { HtmlTextUtils.nullIfEmpty(it) }
}

/**
 * An article's body fields as plain text that is never null: a field the meta holds none of is an
 * empty text, so that fields can be joined.
 */
class PlainTextFields(private val body: ArticleBody) {
    fun field(field: ArticleBodyField): String = body.field(field).orEmpty()
}

/** The body fields of this article, read from its meta. */
val Article.body: ArticleBody get() = ArticleBody(this)

/** The event link of this article (an object with its "url" and "description"), or null unless the meta holds one. */
val Article.eventLink: Map<*, *>? get() = valueFromMeta("eventLink") as? Map<*, *>

/** The body fields of the item's article as plain text, empty where the article holds none. */
val ArticleItem.plainTextFields: PlainTextFields get() = PlainTextFields(articleDetail.article.body)
