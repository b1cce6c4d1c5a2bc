package app.notifications

internal  suspend fun HomeDestination.updateLoadingState() {
    // runCatching swallows every failure, so loadingFlag can stay true.
    runCatching {
        if (!service.isLoggedIn) {
            service.session().refresh()
        } else {
            loadingFlag.value = true

            notificationRepository.setRefreshing(true)

            loadingFlag.value = false
        }
    }
}
