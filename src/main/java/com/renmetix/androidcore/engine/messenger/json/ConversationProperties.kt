package com.renmetix.androidcore.engine.messenger.json

/**
 * A group conversation's editable properties, its [name] and [image] URL: the body of a properties
 * update, and the JSON kept in the conversation's properties column.
 */
data class ConversationProperties(
    val name: String? = null,
    val image: String? = null,
)
