package json

import app.json.JsonFactory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types

/** Maps to and from JSON object text through the app's one Moshi (app.json.JsonFactory). */
private val mapAdapter: JsonAdapter<Map<String, Any?>> by lazy {
    JsonFactory.instance().adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
    )
}

/** This map as JSON object text. */
fun Map<String, Any?>.toJsonString(): String? = mapAdapter.toJson(this)

/** The JSON object in [text] as a map; an empty map when the text holds JSON null. */
fun parseJsonMap(text: String): Map<String, Any?> = mapAdapter.fromJson(text) ?: emptyMap()
