package app.notifications

internal  suspend fun HomeDestination.awaitAction() {
    // A sync with the server that stores the list only when its token changed.
    notificationRepository.refreshNotifications(false)
}
