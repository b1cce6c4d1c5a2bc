package app.inbox

/**
 * What a profile collection holds: the people of a channel's people finder, the members of a
 * messenger conversation, or the people finder's availability or birthdays list. [key] is the type as the ProfileCollection table stores it.
 */
enum class ProfileCollectionType(val key: String) {
    CHANNEL_BASED("channel_based"),
    CONVERSATION_MEMBERS("conversation_members"),
    // The people finder's availability and birthdays collections; their stored keys are not given by the code.
    AVAILABILITY("availability"),
    BIRTHDAYS("birthdays"),
}
