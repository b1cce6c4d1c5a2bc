package app.notifications

internal  suspend fun HomeDestination.updateLoadingState() {
    // runCatching swallows every failure; the loading flag is reset either way.
    runCatching {
        if (!service.isLoggedIn) {
            service.session().refresh()
        } else {
            flag.value = true

            try {
                notificationRepository.refreshNotifications(true)
            } finally {
                flag.value = false
            }
        }
    }
}
