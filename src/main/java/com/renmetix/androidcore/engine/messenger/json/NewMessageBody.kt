package com.renmetix.androidcore.engine.messenger.json

/**
 * The body of a message to send: its text, its meta (a JSON object as text) and its attachments.
 */
data class NewMessageBody(
    val message: String?,
    val meta: String? = null,
    val attachments: List<Map<String, Any>>? = null,
)
