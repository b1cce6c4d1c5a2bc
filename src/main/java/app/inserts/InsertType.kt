package app.inserts

/**
 * The kinds of insert that a list's "inserts" setting and the schedule hold, by their "type" key. The keys are not
 * given by the code: they are named after the insert each one builds.
 */
enum class InsertType(val key: String) {
    ARTICLE("article"),
    CHANNEL("channel"),
    CHANNELS("channels"),
    CHANNEL_PARAMS("channelParams"),
    FORM("form"),
    TEXT("text"),
    ARTICLES("articles"),
    HEADER("header"),
    AD("ad"),
    AD_PLUGIN("adPlugin"),
    PLUGIN("plugin"),
    SURVEY("survey"),
    POLL("poll"),
    QUIZ("quiz"),
    LOGIN("login");

    companion object {
        @JvmStatic
        fun fromKey(key: String?): InsertType? = entries.firstOrNull { it.key == key }
    }
}
