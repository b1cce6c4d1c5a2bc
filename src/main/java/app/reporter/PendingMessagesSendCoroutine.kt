/*
 * Sends messages stored locally for the given WorkManager jobs and then deletes them. Job ids are
 * matched against stored rows. Each row that has both a message text and a sender is sent through
 * MessengerWorker.sendMessage, with its attachments JSON parsed into a list of maps first.
 */
package app.reporter

import android.content.Context
import androidx.work.WorkInfo
import app.json.JsonFactory
import app.core2.AppUtils
import com.renmetix.androidcore.engine.messenger.json.NewMessageBody
import com.renmetix.androidcore.engine.workers.MessengerWorker
import com.squareup.moshi.Types

class PendingMessagesSendCoroutine(
    private val context: Context,
    private val messages: List<WorkInfo>,
) {

    suspend fun run() {
        val appDatabase = AppUtils.getComponents(context).database
        val pendingMessages = appDatabase
            .messageDao()
            .findMessages(messages.map { it.id.toString() })
            .takeIf {
                // If no stored row matches any id, run ends without building the adapter or
                // deleting anything.
                it.isNotEmpty()
            } ?: return

        // Parses the attachments column as a JSON array of objects. A null column stays null
        // instead of being parsed.
        val attachmentsAdapter = JsonFactory.moshi().adapter<List<Map<String, Any>>>(
            Types.newParameterizedType(
                List::class.java,
                Map::class.java,
            )
        )
        pendingMessages.forEach { pendingMessage ->
            if (pendingMessage.message != null && pendingMessage.fromId != null) {
                MessengerWorker.sendMessage(
                    newMessage = NewMessageBody(
                        message = pendingMessage.message,
                        meta = pendingMessage.meta,
                        attachments = pendingMessage.attachments?.let {
                            attachmentsAdapter.fromJson(it)
                        },
                    ),
                    chatId = pendingMessage.conversationId,
                    userId = pendingMessage.fromId,
                    context = context,
                )
            }
        }

        // Every row found is removed, including rows skipped for a null message or sender. If any
        // send throws, nothing is removed and all rows stay stored.
        appDatabase
            .messageDao()
            .removeMessages(pendingMessages)
    }

}
