/*
 * Sends a chat message in the background. sendMessage serializes the message into a one-time
 * request, stores a local pending copy keyed by the request id and then enqueues the request.
 * doWork later runs MessengerWorkerSendJob with this worker on the IO dispatcher.
 */
package com.renmetix.androidcore.engine.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.reporter.MessengerWorkerSendJob
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.core2.AppUtils
import app.inbox.ChatProtocol
import app.inbox.Message2
import app.json.JsonFactory
import com.renmetix.androidcore.engine.messenger.json.NewMessageBody
import java.util.Date

internal class MessengerWorker(
    val appContext: Context,
    private val workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {

    companion object {
        /**
         * Queues [newMessage] for the conversation [chatId]: a request for this worker carrying it
         * under MSG_BODY and CONVERSATION_ID, run once the network is up, and a pending row of
         * [userId]'s message under the request's id, which the send marks as sent (deletes).
         */
        suspend fun sendMessage(newMessage: NewMessageBody, chatId: String, userId: String, context: Context) {
            // The request is built first so that its id exists for the pending row below.
            val request = OneTimeWorkRequestBuilder<MessengerWorker>()
                .setInputData(
                    workDataOf(
                        "MSG_BODY" to JsonFactory.instance().adapter(NewMessageBody::class.java).toJson(newMessage),
                        "CONVERSATION_ID" to chatId,
                    )
                )
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build()
            // The row's id string and workUUID both come from the request id, which ties the
            // stored message to its work; attachments become a JSON list, or null when absent.
            val pending = Message2(
                id = request.id.toString(),
                conversationId = chatId,
                fromId = userId,
                type = ChatProtocol.USER,
                cdate = Date(),
                message = newMessage.message,
                meta = newMessage.meta,
                attachments = newMessage.attachments?.let { JsonFactory.instance().adapter(List::class.java).toJson(it) },
                workUUID = request.id,
            )
            // The row is inserted before enqueueing, so if the insert throws, no work is queued.
            AppUtils.getComponents(context).database.messageDao().insert(listOf(pending))
            WorkManager.getInstance(context).enqueue(request)
        }
    }

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // The job built from this worker supplies the Result that WorkManager records.
        MessengerWorkerSendJob(this@MessengerWorker).run()
    }
}
