package app.json

/**
 * The reader of the entry under a key (a dotted path when splitPath is set) of a JSON map, the
 * Kotlin callers' name for MapValueReader.read.
 */
fun mapValue(key: String, map: Map<*, *>?, splitPath: Boolean): MapValueReader =
    MapValueReader.read(key, map, splitPath)

/** The reader of the entry under [key] of this map, as the article query reads its filters (MapValueReader.read). */
fun Map<*, *>.require(key: String, splitPath: Boolean): MapValueReader = MapValueReader.read(key, this, splitPath)

/** The value as [T], converted as MapValueReader.cast does (numbers, booleans and their texts); null when it doesn't fit. */
inline fun <reified T : Any> MapValueReader.cast(): T? = cast(T::class.javaObjectType, true)
