/*
 * Reads a JSON message body and a conversation id from the worker's input data, uploads the
 * message's local images, then sends the message through a ConversationSyncManager and turns the
 * outcome into a WorkManager result. run builds one sync manager from the app components and uses
 * it for both the uploads and the final send. Media items are filtered down to local images before
 * upload, and the upload results are collected into the list that send attaches. An HttpException
 * thrown by send is mapped by errorResult to a retry or a failure.
 */
package app.reporter

import Ec.N
import androidx.work.ListenableWorker.Result.Failure as o_2
import androidx.work.ListenableWorker.Result.Retry as p_2
import androidx.work.ListenableWorker.Result as r_2
import android.net.Uri
import app.core2.AppUtils
import app.json.JsonFactory
import app.json.MapValueReader
import app.params.ParamMap
import app.sync2.ConversationSyncManager
import app.sync2.MediaUploadRequest
import com.renmetix.androidcore.engine.media.mediaItems.MediaItemType
import com.renmetix.androidcore.engine.messenger.json.NewMessageBody
import com.renmetix.androidcore.engine.messenger.json.NewMessageBodyJsonAdapter
import com.renmetix.androidcore.engine.workers.MessengerWorker
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import ui.await.LookupFactory as ValueLookupFactory

/**
 * Sends a queued messenger message, uploading its local images first.
 */
internal class MessengerWorkerSendJob(private val worker: MessengerWorker) {

    suspend fun run(): r_2 {
        val msgBody = worker.inputData.getString("MSG_BODY")?.let {
            NewMessageBodyJsonAdapter(JsonFactory.instance()).a(it)
        }
        val conversationListId = worker.inputData.getString("CONVERSATION_ID").let {
            it
        }
        // Without a message body or a conversation id there is nothing to send, so the job ends
        // with r_2.failure() before any setup.
        return if (msgBody == null || conversationListId == null) {
            r_2.failure()
        } else {
            val container = AppUtils.getComponents(worker.appContext)
            // The same manager instance is passed to every MediaUploadRequest and then to send, so
            // uploads and the send share its preferences, lookup, database and settings.
            val syncManager = ConversationSyncManager(
                container.preferences,
                ValueLookupFactory.create(container.analytics, container.auth, container.imageCache),
                container.database,
                container.settings
            )
            try {
                // A null or empty media list sends with null media rather than an empty list, and
                // the send result becomes the job result.
                if (msgBody.media.isNullOrEmpty()) {
                    this.send(msgBody, conversationListId, syncManager, null)
                } else {
                    val media = ArrayList<Map<*, *>>()
                    // Items are skipped, not failed, when url, isLocal or type is missing, when
                    // isLocal is false, or when the type is not IMAGE; for example, a local item
                    // of another type is dropped without an upload.
                    for (itemObj in msgBody.media) {
                        val item = (itemObj as Map<*, *>)
                        val url = MapValueReader.reader("url", item, true).read(String::class.java, false) as String?
                        url ?: continue

                        val isLocal = (MapValueReader.reader("isLocal", item, true).read(Boolean::class.javaObjectType, false) as Boolean?) ?: continue
                        if (!isLocal) continue

                        val itemTypeString = MapValueReader.reader("type", item, true).read(String::class.java, false) as String?
                        itemTypeString ?: continue

                        val itemType = MediaItemType.fromValue(itemTypeString) ?: continue
                        if (itemType != MediaItemType.IMAGE) continue

                        // An absent deleteMediaAfterUpload flag counts as false, so the local
                        // content is kept.
                        val deleteMedia = (MapValueReader.reader("deleteMediaAfterUpload", item, true).read(Boolean::class.javaObjectType, false) as Boolean?) ?: false
                        val itm = try {
                            val ref = Uri.parse(url)
                            if (ref == null) {
                                null
                            } else {
                                withContext(N.c) {
                                    MediaUploadRequest(worker.appContext, ref, syncManager, conversationListId, deleteMedia).send()
                                }
                            }
                        } catch (ex: Throwable) {
                            // Cancellation is rethrown so that stopping the worker is not handled
                            // as an upload failure.
                            if (ex is CancellationException) throw ex
                            // a failed upload only aborts the message when it has no text
                            if (msgBody.text.isNullOrBlank()) {
                                if (deleteMedia) {
                                    Uri.parse(url)?.let { worker.appContext.contentResolver.delete(it, null, null) }
                                }
                                AppUtils.getComponents(worker.appContext).database.articleSyncer().markSent(worker.id.toString())
                                return r_2.failure()
                            }
                            // When the message has text, a failed upload only drops that image and
                            // the loop goes on with the next item.
                            null
                        }
                        if (itm != null) {
                            // Each uploaded image is wrapped as a map with type "image" and the
                            // upload's return value under data.
                            media.add(mapOf("type" to "image", "data" to itm))
                        }
                    }
                    return this.send(msgBody, conversationListId, syncManager, media)
                }
            } catch (e: HttpException) {
                // Upload exceptions are already caught inside the loop, so this catch only sees an
                // HttpException from a send call or from the loop's setup.
                return this.errorResult(e)
            }
        }
    }

    private suspend fun send(
        msgBody: NewMessageBody,
        conversationListId: String,
        syncManager: ConversationSyncManager,
        mediaItems: List<Map<*, *>>?
    ): r_2 {
        // Text and title are kept from the input body, the media are replaced by the uploaded
        // list, and the worker id is passed along with them.
        syncManager.sendMessage(
            NewMessageBody(msgBody.text, msgBody.title, mediaItems),
            conversationListId,
            worker.id
        )
        // Success is returned only when sendMessage returns without throwing.
        return r_2.success()
    }

    private fun errorResult(e: HttpException): r_2 {
        val code = e.code()
        // Any 5xx, such as 503, gives p_2(). 498 gives o_2 carrying the code under ERROR_CODE. Any
        // other code, such as 404, gives r_2.failure().
        return if (code in 500..599) {
            p_2()
        } else {
            if (code == 498) {
                val data = ParamMap(3)
                data.putValue(code, "ERROR_CODE")
                o_2(data.createRequest())
            } else {
                r_2.failure()
            }
        }
    }
}
