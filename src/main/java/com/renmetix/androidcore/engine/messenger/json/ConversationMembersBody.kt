package com.renmetix.androidcore.engine.messenger.json

/**
 * The body that changes the members of a conversation: [action] is "add" or "remove", applied to
 * the users in [members].
 */
data class ConversationMembersBody(
    val action: String,
    val members: List<String>,
)
