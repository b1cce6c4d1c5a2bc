package app.coroutines

import com.renmetix.androidcore.engine.database.entity.Conversation

/** Leaves a conversation of the messenger's list on the server: removes [userId] from its members. */
suspend fun ConversationListPage.leaveGroup(userId: String, conversation: Conversation) {
    preferences.removeMembers(listOf(userId), conversation)
}
