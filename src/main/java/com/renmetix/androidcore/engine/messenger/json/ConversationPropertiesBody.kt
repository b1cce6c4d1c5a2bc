package com.renmetix.androidcore.engine.messenger.json

/**
 * The body that creates a conversation: its type ("group" or "personal"), its members and, for a
 * group, its name and image.
 */
data class ConversationPropertiesBody(
    val name: String? = null,
    val type: String,
    val image: String? = null,
    val members: List<String>,
)
