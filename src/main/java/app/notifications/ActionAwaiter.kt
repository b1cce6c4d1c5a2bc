package app.notifications

internal  suspend fun HomeDestination.awaitAction() {
    // Only delegates to the repository's channel sync.
    notificationRepository.syncChannels()
}
