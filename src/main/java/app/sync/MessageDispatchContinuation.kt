/*
 * Sends pending messages to a remote messenger, but only when sessions are loaded and at least one
 * is enabled. Two messages are built with modes 2 and 1, and they are sent in MessageOrder.
 * Without a messenger, or when sending throws RemoteException, a message is queued instead.
 */
package app.sync

import android.os.RemoteException
import app.modules.CollectionDao
import app.session.SessionProvider
import kotlinx.coroutines.CoroutineScope

internal class MessageDispatchContinuation(
    private val service: CollectionDao,
    private val pendingMessages: List<Any>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val apps = SessionProvider.load()
        if (apps.isEmpty()) return
        // Nothing is sent unless at least one registered entry is enabled.
        if (apps.values.none { it.config.isEnabled() }) return

        val existing = CollectionDao.buildMessage(service, pendingMessages, 2)
        val delta = CollectionDao.buildMessage(service, pendingMessages, 1)
        // Nulls are dropped, so if one build yields nothing the other is still sent or queued.
        for (message in listOf(existing, delta).filterNotNull().sortedWith(MessageOrder())) {
            val messenger = service.messenger
            val queue = service.pendingQueue
            if (messenger != null) {
                try {
                    messenger.send(message)
                } catch (exception: RemoteException) {
                    // Keep the message for a later attempt.
                    if (queue.offer(message)) queue.size
                }
            } else {
                if (queue.offer(message)) queue.size
            }
        }
    }
}
