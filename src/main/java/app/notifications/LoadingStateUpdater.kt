package app.notifications

internal  suspend fun HomeDestination.updateLoadingState() {
    // runCatching swallows every failure, so the loading flag can stay true.
    runCatching {
        if (!service.isLoggedIn) {
            service.session().refresh()
        } else {
            flag.value = true

            notificationRepository.refreshNotifications(true)

            flag.value = false
        }
    }
}
