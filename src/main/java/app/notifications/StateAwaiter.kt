package app.notifications

internal  suspend fun HomeDestination.awaitStateSync() {
    // Only sets the repository's refreshing flag to true.
    notificationRepository.setRefreshing(true)
}
