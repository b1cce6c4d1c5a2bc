package values

import app.json.MapValueReader

/**
 * The value under [key] in [values] as a [T] (a dot in the key steps into nested maps when [splitPath] is set), read as
 * MapValueReader reads it; null when it is missing or is no [T].
 */
inline fun <reified T : Any> typedValue(key: String, values: Map<*, *>, splitPath: Boolean): T? =
    MapValueReader.read(key, values, splitPath).get(T::class.javaObjectType, true)
