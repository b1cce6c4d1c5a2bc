package com.renmetix.androidcore.engine.messenger.json

/**
 * The body of a message to send: its text, its meta (a JSON object as text) and its attachments.
 */
data class NewMessageBody(
    val message: String?,
    val meta: String? = null,
    val attachments: List<Map<*, *>>? = null,
) {
    /** [message], under the name the messenger worker reads it by (not serialized). */
    @Transient
    val text: String? = message

    /** [meta], under the name the messenger worker reads it by (not serialized). */
    @Transient
    val title: String? = meta

    /** [attachments], under the name the messenger worker reads it by (not serialized). */
    @Transient
    val media: List<Map<*, *>>? = attachments
}
