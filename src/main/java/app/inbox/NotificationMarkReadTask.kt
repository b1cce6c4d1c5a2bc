/*
 * Holds a context and one notification until a coroutine calls execute to store its read state.
 */
package app.inbox

import app.channel2.ServiceContext

/**
 * Marks the selected notification as read.
 */
internal class NotificationMarkReadTask(
    private val context: ServiceContext,
    private val notification: Notification2,
) {

    suspend fun execute() {
        context.engine().database().notificationDao().markRead(listOf(notification))
    }
}
