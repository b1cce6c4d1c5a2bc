/*
 * Refreshing the screen's conversation is this suspend function's only step.
 */
package app.conversation

suspend fun AddParticipantsScreen.awaitDataSource() {
	conversation
		.refresh()
}
