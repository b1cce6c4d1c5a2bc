package app.notifications

internal  suspend fun HomeDestination.awaitStateSync() {
    // A full sync with the server, whatever token it last saw.
    notificationRepository.refreshNotifications(true)
}
