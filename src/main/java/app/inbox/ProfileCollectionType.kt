package app.inbox

/**
 * What a profile collection holds: the people of a channel's people finder, or the members of a
 * messenger conversation. [key] is the type as the ProfileCollection table stores it.
 */
enum class ProfileCollectionType(val key: String) {
    CHANNEL_BASED("channel_based"),
    CONVERSATION_MEMBERS("conversation_members"),
}
