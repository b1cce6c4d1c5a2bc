package html

import app.docs.HtmlTextUtils

/**
 * This text with the characters HTML gives meaning to (<, >, &, quotes) written as entities, as
 * HtmlTextUtils.escapeHtml2 does.
 */
fun String.escapeHtml(): String = HtmlTextUtils.escapeHtml2(this)
