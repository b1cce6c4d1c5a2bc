package com.renmetix.androidcore.engine.messenger.json

/**
 * A conversation as the messenger sends it: its id, its members (one map per member, with the
 * member's "uid") and its latest message.
 */
data class Conversation(
    val id: String,
    val members: List<Map<String, Any>> = emptyList(),
    val latestMessage: Message? = null,
)
