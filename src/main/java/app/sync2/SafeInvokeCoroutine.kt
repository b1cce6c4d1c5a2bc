package app.sync2

class SafeInvokeCoroutine(private val service:ConversationSyncManager) {
    suspend operator fun invoke(){
        // Any socket connection failure is swallowed, so invoke never throws.
        runCatching {
            service.connectNotificationsSocket();
        }
    }

}
