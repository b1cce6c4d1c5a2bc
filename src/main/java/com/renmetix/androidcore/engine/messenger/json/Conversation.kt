package com.renmetix.androidcore.engine.messenger.json

import java.util.Date

/**
 * A conversation as the messenger sends it: its id, its members (one map per member, with the
 * member's "uid"), its latest message and the fields the stored conversation keeps.
 */
data class Conversation(
    val id: String,
    val members: List<Map<String, Any>> = emptyList(),
    val latestMessage: Message? = null,
    /** "personal" or "group" (see app.inbox.ConversationType). */
    val type: String? = null,
    /** The conversation's properties, such as a group's name and image. */
    val properties: Map<String, Any>? = null,
    val cdate: Date? = null,
    val mdate: Date? = null,
    /** The messages the user has not read yet. */
    val numberOfNewMessages: Int? = null,
    /** True for a conversation the server created, which users can't edit. */
    val auto: Boolean? = null,
)
