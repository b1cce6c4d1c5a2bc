/*
 * Acts as a zero-argument function that reads one agenda field, chosen by the fixed kind, so each
 * call returns that field's current value.
 */
package app.agenda

import app.channel2.AgendaDetail
import app.docs.HtmlTextUtils

class ArticleFieldLookup(
    private val model: AgendaDetail,
    private val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> model.timeZoneLabel
        1 -> model.articleState.value
        2 -> model.entry.article.valueFromMeta("eventLink") as? Map<*, *>
        // Location and speaker are sanitized first; toPlainText runs only when sanitize returns
        // non-null, and kinds outside 0 to 4 fall back to locationText.
        3 -> HtmlTextUtils.sanitize(model.entry.article.valueFromMeta("location", true)?.toString())
            ?.let { HtmlTextUtils.toPlainText(it) }
        4 -> HtmlTextUtils.sanitize(model.entry.article.valueFromMeta("speaker", true)?.toString())
            ?.let { HtmlTextUtils.toPlainText(it) }
        else -> model.locationText
    }
}
