package app.inbox

/**
 * The category a conversation's properties give it under "category". [path] is the slug the
 * properties hold; a broadcast conversation is one where only its owners write.
 */
enum class ConversationCategory(val path: String) {
    BROADCAST("broadcast");
}
