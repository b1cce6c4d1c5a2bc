package app.json

import app.html.HtmlParser

/** Writes values as JSON text, as the analytics events embed their data. */
object JsonWriter {
    /** The map as a JSON object text; null when it does not serialize. */
    @JvmStatic
    fun toJson(map: Map<*, *>): String? = HtmlParser.mapToJson(map)
}
