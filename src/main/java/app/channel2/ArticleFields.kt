package app.channel2

import app.docs.HtmlTextUtils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** A field of an article that its detail shows: the key its value stands under in the article's values. */
interface ArticleField {
    val key: String
}

/** The kinds of value a typed field holds. */
enum class FieldType {
    TEXT,
    DATE,
}

/** A field whose value is of a declared [type]. */
class TypedField(override val key: String, val type: FieldType) : ArticleField

/** One of the event fields an agenda article keeps in its meta ([ArticleBodyField]). */
class AgendaField(val bodyField: ArticleBodyField) : ArticleField {
    override val key: String get() = bodyField.key
}

/**
 * Turns a field's value into the text the article detail shows: by default the value under the
 * field's key as plain text (its HTML cleaned away), null when there is none. [onAction] runs the
 * field's action with the field and its value, as a tap on the field does.
 */
open class FieldRenderer(
    val values: Map<String, Any?>,
    val onAction: (Any?, Any?) -> Any?,
) {
    /** The value of [field] as the detail shows it. */
    open fun render(field: ArticleField): String? =
        values[field.key]?.toString()
            ?.let { HtmlTextUtils.decode(it).trim() }
            ?.let { HtmlTextUtils.nullIfEmpty(it) }

    /** Runs the field's action with the field and the text it shows. */
    open fun perform(field: ArticleField): Any? = onAction(field, render(field))
}

/**
 * Renders an agenda event field: the text of [field] from the event's meta (the location's two
 * lines joined, as the agenda shows them), whose action gets that text.
 */
internal class AgendaFieldRenderer(
    private val detail: AgendaDetail,
    values: Map<String, Any?>,
    val field: AgendaField,
    onAction: (Any?, Any?) -> Any?,
) : FieldRenderer(values, onAction) {
    override fun render(field: ArticleField): String? = when (this.field.bodyField) {
        ArticleBodyField.LOCATION_LINE_ONE, ArticleBodyField.LOCATION_LINE_TWO -> detail.location
        ArticleBodyField.SPEAKER -> detail.speakers
    }
}

/**
 * Renders a date field of an agenda event: the value (a Date, epoch milliseconds, or an ISO-8601
 * text) as a medium date in the event's time zone; a value that is no date is shown as it is.
 */
internal class DateFieldRenderer(
    private val detail: AgendaDetail,
    values: Map<String, Any?>,
    onAction: (Any?, Any?) -> Any?,
) : FieldRenderer(values, onAction) {
    override fun render(field: ArticleField): String? {
        val date = when (val value = values[field.key]) {
            null -> return null
            is Date -> value
            is Number -> Date(value.toLong())
            else -> parseIsoDate(value.toString()) ?: return super.render(field)
        }
        val format = DateFormat.getDateInstance(DateFormat.MEDIUM)
        format.timeZone = detail.timeZone
        return format.format(date)
    }

    private fun parseIsoDate(text: String): Date? {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return try {
            format.parse(text)
        } catch (notADate: java.text.ParseException) {
            null
        }
    }
}
