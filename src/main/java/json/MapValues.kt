package json

import app.json.MapValueReader

/** Looks up entries of parsed JSON maps for Kotlin callers, through app.json.MapValueReader. */
object MapValues {
    /** The value under key in map (a dotted path when splitPath is set), or null. */
    fun find(key: String, map: Map<*, *>?, splitPath: Boolean): Any? =
        MapValueReader.read(key, map, splitPath).value

    /** The reader of the entry under key in map, for callers that evaluate or convert it. */
    fun get(key: String, map: Map<*, *>?, splitPath: Boolean): MapValueReader =
        MapValueReader.read(key, map, splitPath)
}
