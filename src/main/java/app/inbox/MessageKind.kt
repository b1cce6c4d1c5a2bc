package app.inbox

/**
 * The event a system message reports, named by the "type" entry of its meta. [value] is that
 * entry's text.
 */
enum class MessageKind(val value: String) {
    MEMBER_ADDED("member_added"),
    MEMBER_REMOVED("member_removed"),
    GROUP_NAME_CHANGED("group_name_changed"),
    GROUP_IMAGE_CHANGED("group_image_changed");

    companion object {
        /** The event whose value is [value], or null for an unknown one. */
        fun fromValue(value: String): MessageKind? = entries.firstOrNull { it.value == value }

        // The events under the names the incoming-message handler compares them by.
        /** [GROUP_NAME_CHANGED]. */
        val NAME_CHANGE get() = GROUP_NAME_CHANGED
        /** [GROUP_IMAGE_CHANGED]. */
        val IMAGE_CHANGE get() = GROUP_IMAGE_CHANGED
        /** [MEMBER_ADDED]. */
        val MEMBER_ADD get() = MEMBER_ADDED
        /** [MEMBER_REMOVED]. */
        val MEMBER_REMOVE get() = MEMBER_REMOVED
    }
}
