package json

import app.json.MapValueReader
import java.lang.reflect.Type

/** Reads values out of parsed JSON maps for Kotlin callers, through app.json.MapValueReader. */
object JsonMaps {
    /** Map<String, Any>, the type a JSON object decodes to. */
    val mapType: Type = MapValueReader.MAP_TYPE

    /** The Class of a JSON object's map, to read a list of objects with Field.list. */
    @Suppress("UNCHECKED_CAST")
    val MAP: Class<Map<String, Any?>> = Map::class.java as Class<Map<String, Any?>>

    /** The JSON object [text] as a map; null when the text is not one (an event store's entry that does not parse). */
    @JvmStatic
    fun parse(text: String?): Map<String, Any?>? = text?.let { runCatching { parseJsonMap(it) }.getOrNull() }

    /** The value under key in map (a dotted path when splitPath is set), as [field] finds it; no map finds none. */
    fun value(key: String, map: Map<*, *>?, splitPath: Boolean): Field =
        Field(MapValueReader.read(key, map, splitPath))

    /** The value under key in map; with nullableFields a dotted key steps into nested maps. */
    fun field(key: String, map: Map<*, *>, nullableFields: Boolean): Field =
        Field(MapValueReader.read(key, map, nullableFields))

    /** One looked-up value. */
    class Field(val reader: MapValueReader) {
        /** The value as type, converted from text or numbers when strict is set (MapValueReader.get). */
        fun <T> convert(type: Class<T>, strict: Boolean): T? = reader.get(type, strict)

        /** The same conversion as [convert]. */
        fun <T> get(type: Class<T>, strict: Boolean): T? = reader.get(type, strict)

        /** The value as a list of type (MapValueReader.getList): elements that don't fit are left out. */
        fun <T> list(type: Class<T>): List<T> = reader.getList(type)
    }
}
