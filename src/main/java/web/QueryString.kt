package web

import java.net.URLEncoder

/**
 * Builds a URL query string from the entries that have a value, keys and values URL-encoded:
 * mapOf("link" to "a b") gives "link=a+b". With no such entry there is no query, and null is
 * given.
 */
fun buildQueryString(params: Map<String, String?>): String? {
    val query = params.entries
        .filter { it.value != null }
        .joinToString("&") { URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value, "UTF-8") }
    return query.ifEmpty { null }
}
