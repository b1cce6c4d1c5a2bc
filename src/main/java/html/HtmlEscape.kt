package html

import app.docs.HtmlTextUtils

/**
 * This text with the characters HTML gives meaning to (<, >, &, quotes) written as entities, as
 * HtmlTextUtils.escapeHtml2 does.
 */
fun String.escapeHtml(): String = HtmlTextUtils.escapeHtml2(this)

/** This text HTML-escaped (escapeHtml), read as a property. */
val String.escapeHtml2: String get() = HtmlTextUtils.escapeHtml2(this)
