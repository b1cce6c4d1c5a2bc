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

/**
 * The value under [path] of this map (each dot steps into a nested map, as MapValueReader.read with splitPath) as
 * [T], as the login screen reads its parameters; null when it is missing or is no [T].
 */
inline fun <reified T> Map<String, *>.get(path: String): T? = MapValueReader.read(path, this, true).value as? T
