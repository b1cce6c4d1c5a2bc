package json

import app.json.MapValueReader
import java.lang.reflect.Type

/** Reads values out of parsed JSON maps for Kotlin callers, through app.json.MapValueReader. */
object JsonMaps {
    /** Map<String, Any>, the type a JSON object decodes to. */
    val mapType: Type = MapValueReader.MAP_TYPE

    /** The value under key in map; with nullableFields a dotted key steps into nested maps. */
    fun field(key: String, map: Map<*, *>, nullableFields: Boolean): Field =
        Field(MapValueReader.read(key, map, nullableFields))

    /** One looked-up value. */
    class Field(val reader: MapValueReader) {
        /** The value as type, converted from text or numbers when strict is set (MapValueReader.get). */
        fun <T> convert(type: Class<T>, strict: Boolean): T? = reader.get(type, strict)
    }
}
