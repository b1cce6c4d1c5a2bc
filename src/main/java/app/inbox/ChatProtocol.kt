package app.inbox

/**
 * The type of a chat message: a message a user wrote, or an event the system reports (members
 * added or removed, the group renamed or given a new image). [value] is the type as the messenger
 * API sends it.
 */
enum class ChatProtocol(val value: String) {
    USER("user"),
    SYSTEM("system");

    companion object {
        /** The type whose value is [type], or null for an unknown or missing type. */
        fun fromType(type: String?): ChatProtocol? = entries.firstOrNull { it.value == type }
    }
}
