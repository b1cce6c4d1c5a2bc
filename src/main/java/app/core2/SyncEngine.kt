package app.core2

/**
 * The signed-in user's sync with the server, as the settings screens and the session refresher start it: changed
 * preferences travel as stored analytics events ("userPreferences"), so [sync] uploads the stored events; [refresh]
 * reloads the user first; [connectNotificationsSocket] reconnects the messenger's notifications socket.
 */
class SyncEngine(private val model: MainViewModel) {

    suspend fun sync() {
        if (!model.authManager.isLoggedIn()) return
        model.uploadAnalyticsEvents()
    }

    suspend fun refresh() {
        model.authStore.refresh()
        sync()
    }

    suspend fun connectNotificationsSocket() {
        model.conversationSyncManager.connectNotificationsSocket()
    }
}
