package app.json

/**
 * The reader of the entry under a key (a dotted path when splitPath is set) of a JSON map, the
 * Kotlin callers' name for MapValueReader.read.
 */
fun mapValue(key: String, map: Map<*, *>?, splitPath: Boolean): MapValueReader =
    MapValueReader.read(key, map, splitPath)
