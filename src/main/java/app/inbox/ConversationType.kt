package app.inbox

/**
 * The kind of a conversation: a personal one between two users, or a group. [value] is the type
 * as the messenger API names it.
 */
enum class ConversationType(val value: String) {
    PERSONAL("personal"),
    GROUP("group");

    companion object {
        /** The kind whose value is [value], or null for an unknown one. */
        fun fromValue(value: String?): ConversationType? = entries.firstOrNull { it.value == value }
    }
}
