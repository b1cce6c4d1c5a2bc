package app.coroutines

class ClearGroupsCoroutine(private val viewModel: ConversationListPage) {
    suspend fun run() {
        val conversations = viewModel.conversationItems

        val database = viewModel.appContext.getDatabase()
        val chatDao = database.getMediaLoader()

        // The same rows are written back with isRemovedByUser reset to false, then the shared list is
        // emptied.
        chatDao.clearGroups(
            conversations.map { it.copy(isRemovedByUser = false) }
        )

        conversations.clear()
    }
}
