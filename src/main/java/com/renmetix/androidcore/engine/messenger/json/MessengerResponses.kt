package com.renmetix.androidcore.engine.messenger.json

/** The reply to a sent message: the message as the messenger stored it. */
data class NewMessageResponse(val message: Message)

/** The reply that holds one conversation, such as a newly created one. */
data class ConversationResponse(val conversation: Conversation)

/** The reply that holds the conversations of the user. */
data class ConversationsResponse(val conversations: List<Conversation>)

/** The reply that holds a page of a conversation's messages. */
data class MessagesResponse(val messages: List<Message>)
