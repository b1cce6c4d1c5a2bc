/*
 * Syncs the conversation list page with its app context's repository.
 */
package app.coroutines

private suspend fun SessionStartCoroutine(
    page: ConversationListPage
) {
    val repository = page.appContext.repository
    page.syncState(repository)
    return Unit
}
