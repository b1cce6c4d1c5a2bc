package app.coroutines

/**
 * The messenger's conversation list view model: [ConversationListPage], under the name the
 * messenger screen's setup and its archive opener use.
 */
typealias MessengerViewModel = ConversationListPage
