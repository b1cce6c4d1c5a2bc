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
    // The collection that a remote profile search fills; its stored key is not given by the code.
    SEARCH_RESULTS("search_results"),
    ;

    companion object {
        /** The people finder's (modern mode) collection, as the mention search checks for it. */
        @JvmField val PEOPLE_FINDER_2 = CHANNEL_BASED
    }
}
