package app.source

import app.sourcetype.ItemTypeConstant

/**
 * The kinds of article source the app tells apart (a reporter feed, a social network's posts, an
 * ad...); NORMAL is any other. [value] is the name a stored Source keeps in its sourceType column.
 * SourceMapper resolves the kind names the server gives to these.
 */
enum class SourceType(@JvmField val value: String) {
    NORMAL("NORMAL"),
    REPORTER("REPORTER"),
    TWEET("TWEET"),
    X("X"),
    YAMMER_POST("YAMMER_POST"),
    INSTAGRAM("INSTAGRAM"),
    FACEBOOK_POST("FACEBOOK_POST"),
    FACEBOOK_AD("FACEBOOK_AD"),
    LINKED_IN("LINKED_IN"),
    YOUTUBE("YOUTUBE");

    companion object {
        /** The kind whose [value] is [value], or null. */
        @JvmStatic
        fun fromValue(value: String?): SourceType? = entries.firstOrNull { it.value == value }

        /** The kind of a source's stored type name, or null when it names none. */
        @JvmStatic
        fun fromRawType(rawType: String?): SourceType? = rawType?.let { ItemTypeConstant.fromValue(it) }
    }
}
