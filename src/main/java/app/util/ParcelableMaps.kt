package app.util

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * A map of item parameters as the JSON text that parcelables carry (NavDestinationVariables.params,
 * BasicTableParcelable.data); the receiving screens read it back as a Map with Moshi.
 */
fun toParcelableMap(map: Map<String, *>): String =
    Moshi.Builder().build()
        .adapter<Map<String, Any?>>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))
        .toJson(map)

/** This map as the JSON text a destination's NavDestinationVariables carry ([toParcelableMap]). */
fun Map<String, *>.toNavArguments(): String = toParcelableMap(this)
