package com.renmetix.androidcore.engine.messenger.json

import java.util.Date

/**
 * A chat message as the messenger sends it. [type] is the message type (see app.inbox.ChatProtocol),
 * [message] its text, and [properties] its meta: the JSON object of a system message's event.
 */
data class Message(
    @JvmField val id: String,
    @JvmField val conversationId: String? = null,
    @JvmField val senderId: String? = null,
    @JvmField val type: String? = null,
    @JvmField val date: Date,
    @JvmField val message: String? = null,
    @JvmField val attachments: List<Map<String, Any>>? = null,
    @JvmField val read: Boolean = false,
    @JvmField val properties: String? = null,
)
