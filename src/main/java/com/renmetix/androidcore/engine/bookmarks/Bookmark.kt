package com.renmetix.androidcore.engine.bookmarks

import app.json.MapValueReader
import java.util.Date

/**
 * A bookmark of the signed-in user: the article [articleId], the [sourceIds] it was published in
 * and the [date] it was bookmarked. The user's bookmarks are kept in the profile's preferences, each
 * as the map [toMap] gives.
 */
data class Bookmark(
    val articleId: String?,
    val sourceIds: List<String>,
    val date: Date,
) {
    /** The bookmark as it is stored in the preferences. */
    fun toMap(): Map<String, Any?> = linkedMapOf(
        "articleId" to articleId,
        "sourceIds" to sourceIds,
        "date" to date.time,
    )

    companion object {
        /** The bookmark a stored map holds, or null when the map has no date. */
        @JvmStatic
        fun fromMap(map: Map<*, *>): Bookmark? {
            val date = MapValueReader.read("date", map, false).get(Long::class.javaObjectType, true) ?: return null
            val sourceIds = (MapValueReader.read("sourceIds", map, false).value as? List<*>)
                ?.mapNotNull { id ->
                    // JSON numbers come back as doubles, so numeric ids are written as whole numbers.
                    when (id) {
                        is String -> id
                        is Number -> id.toLong().toString()
                        else -> null
                    }
                }
                ?: emptyList()
            return Bookmark(
                MapValueReader.read("articleId", map, false).get(String::class.java, true),
                sourceIds,
                Date(date),
            )
        }
    }
}
