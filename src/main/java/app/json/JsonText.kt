package app.json

import app.html.HtmlParser

/** The entries of this JSON object text, or null when it is no JSON object. */
fun String.jsonMap(): Map<String, Any?>? = HtmlParser.parseMap(this)

/** This map as JSON object text. */
fun Map<*, *>.jsonString(): String? = HtmlParser.mapToJson(this)
