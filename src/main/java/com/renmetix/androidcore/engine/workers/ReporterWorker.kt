/*
 * Worker that posts an article, with helpers that the posting code calls. uploadMedia resizes a
 * media item through VideoResizer and uploads it, and cleanUpLocalMedia deletes local content
 * URIs. handleError turns an exception into a WorkManager Result.
 */
package com.renmetix.androidcore.engine.workers

import android.content.Context
import android.net.Uri
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import app.json.MapValueReader
import app.docs.VideoResizer
import retrofit2.HttpException
import app.media.UploadMediaLambda
import app.media.UploadSession
import app.reporter.RunWorkerTask
import app.reporter.postArticle
import java.net.SocketTimeoutException

class ReporterWorker(
    val appContext: Context,
    private val workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Only the exception's cause is inspected. An HttpException with 503 gives retry, 498 gives
     * failure carrying ERROR_CODE and ARTICLE_ID, and 404 gives plain failure. A
     * SocketTimeoutException cause gives retry, and anything else, including no cause, gives
     * failure.
     */
    internal fun handleError(
        ex: Exception,
        articleId: String?,
    ): Result {
        val cause = ex.cause
        return if (cause is HttpException) {
            val errorCode = cause.code()
            if (errorCode in 500..599) {
                Result.retry()
            } else if (errorCode == 498) {
                Result.failure(
                    workDataOf(
                        "ERROR_CODE" to errorCode,
                        "ARTICLE_ID" to articleId,
                    )
                )
            } else {
                Result.failure()
            }
        } else if (ex.cause is SocketTimeoutException) {
            Result.retry()
        } else {
            null
        } ?: Result.failure()
    }

    internal fun cleanUpLocalMedia(uris: List<String>) {
        // Each string is parsed and deleted through the content resolver, one at a time; an empty
        // list does nothing.
        uris.forEach {
            val uri = Uri.parse(it)
            if (uri != null) {
                appContext.contentResolver.delete(uri, null, null)
            }
        }
    }

    override suspend fun doWork(): Result = coroutineScope {
        // The Result is what postArticle returns for this coroutine scope; no dispatcher switch
        // happens here.
        RunWorkerTask(this@ReporterWorker)().let { postArticle(this) }
    }

    internal suspend fun uploadMedia(
        map: Map<String, Any?>,
        uploadSession: UploadSession,
    ): Map<*, *>? {
        val deleteMediaAfterUpload = MapValueReader.reader("deleteMediaAfterUpload", map, true)
            .valueAs(Boolean::class.javaObjectType, false) ?: false
        var updatedMediaUri: Uri? = null

        // A missing url or add-in id returns null before any work is done; a missing width or
        // height becomes 0 for the resizer.
        val url = MapValueReader.reader("url", map, true)
            .valueAs(String::class.java, false) ?: return null
        val mediaUri = Uri.parse(url) ?: return null
        val vimeoAddInId = MapValueReader.reader("vimeoAddInId", map, true)
            .valueAs(String::class.java, false) ?: return null

        try {
            val width = MapValueReader.reader("w", map, true).asInt() ?: 0
            val height = MapValueReader.reader("h", map, true).asInt() ?: 0
            // This is set only after the resizer returns, so if resizing throws, there is nothing
            // to delete in the catch.
            updatedMediaUri = withContext(Dispatchers.IO) {
                (VideoResizer(
                    appContext,
                    mediaUri,
                    width,
                    height,
                    deleteMediaAfterUpload, null,
                ) as suspend CoroutineScope.() -> Uri?)(this)
            }
            // A null resize result means no upload and a null return.
            val resizedUri = updatedMediaUri ?: return null
            return withContext(Dispatchers.IO) {
                UploadMediaLambda(
                    context = appContext,
                    resizedUri,
                    uploadSession,
                    vimeoAddInId,
                    includeMetadata = true
                )
            } as Map<*, *>
        } catch (e: Throwable) {
            // Remove the resized copy when the upload fails.
            if (updatedMediaUri != null) {
                appContext.contentResolver.delete(updatedMediaUri, null, null)
            }
            // The error still reaches the caller after cleanup.
            throw e
        }
    }
}
