/*
 * Downloads a file from a URL into the app cache and tracks it through a single progress
 * notification keyed by the work id's hash. The notification starts as indeterminate and switches
 * to percent progress once the length is known. It then ends as a completion notice with an
 * open-file action or as an error notice, or it is cancelled when an exception is thrown.
 */
package com.renmetix.androidcore.engine.workers

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.docs.MediaHelper
import app.notifications.ArticleProgressInfo
import app.notifications3.NotificationsManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

internal class ExternalDownloadFileWorker(
    private val appContext: Context,
    private val workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Runs on the IO dispatcher (its suspended frame is ExternalDownloadFileContinuation): downloads SOURCE_URI
     * directly, not through the file proxy, into cacheDir/documents under DESTINATION_FILENAME, with the proxy
     * download's progress, completion and error notifications. Its Result is what WorkManager records: Success with
     * FILE_URI, or Failure echoing the two inputs, plus ERROR_CODE when the server answered with an error.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        val source = inputData.getString("SOURCE_URI")
        val fileName = inputData.getString("DESTINATION_FILENAME")
        val inputs = arrayOf("SOURCE_URI" to source, "DESTINATION_FILENAME" to fileName)
        // The inputs are checked before any notification is shown, so missing input leaves no
        // notification; the echoed pairs may hold null.
        if (source == null || fileName == null) return@withContext Result.failure(workDataOf(*inputs))
        val notifications = NotificationsManager(appContext)
        // The positional arguments are: progress id, title, summary, no link, progress 0,
        // indeterminate and not searchable.
        val notification = ArticleProgressInfo(id.hashCode(), "Downloading", fileName, null, 0, true, false)
        notifications.show(notification)
        try {
            val documents = File(appContext.cacheDir, "documents").apply { mkdirs() }
            val file = File(documents, fileName)
            // Canonical paths resolve '..' segments, and the trailing separator stops a sibling
            // folder from passing: '../documents2/a' starts with '.../documents' but not with
            // '.../documents/'. A failed check throws and is caught below.
            require(file.canonicalPath.startsWith(documents.canonicalPath + File.separator)) {
                "Destination file name must stay inside the documents folder"
            }
            OkHttpClient().newCall(Request.Builder().url(source).build()).execute().use { response ->
                if (!response.isSuccessful) {
                    // As the proxy download: no error notification for 5xx and 498.
                    if (response.code !in 500..599 && response.code != 498) {
                        notifications.show(notification.copy(title = "Download Error", summary = "There was an error downloading $fileName", infiniteProgress = false))
                    }
                    // ERROR_CODE is set for every unsuccessful response, including the codes that
                    // show no notification.
                    return@withContext Result.failure(workDataOf(*inputs, "ERROR_CODE" to response.code))
                }
                val body = response.body!!
                val total = body.contentLength()
                body.byteStream().use { input ->
                    file.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        var done = 0L
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            done += read
                            if (total > 0) {
                                // Example: a total of 200000 after one 8192-byte read gives 4.
                                // With an unknown length (-1) no progress is reported, and the
                                // notification stays indeterminate.
                                val percent = (done * 100 / total).toInt()
                                notifications.update(notification.copy(progress = percent, infiniteProgress = false))
                                setProgress(workDataOf(*inputs, "DOWNLOAD_PROGRESS" to percent))
                            }
                        }
                    }
                }
            }
            val fileUri = MediaHelper.contentUri(appContext, file)
            // The view intent grants read access to the content URI, so the app that opens it can
            // read the cached file.
            val view = Intent(Intent.ACTION_VIEW).setDataAndType(fileUri, appContext.contentResolver.getType(fileUri))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            val open = PendingIntent.getActivity(appContext, 0, view, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            notifications.show(notification.copy(title = "Download completed", linkNotificationId = open, infiniteProgress = false))
            Result.success(workDataOf(*inputs, "FILE_URI" to fileUri.toString()))
        } catch (e: Exception) {
            // Any exception, whether from the path check, the network or the file write, cancels
            // the progress notification and fails without ERROR_CODE.
            notifications.notificationManager.cancel(id.hashCode())
            Result.failure(workDataOf(*inputs))
        }
    }
}
