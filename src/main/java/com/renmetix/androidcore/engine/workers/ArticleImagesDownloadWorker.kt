/*
 * Worker that downloads article images by handing itself to ArticleImagesDownloadCoroutine on the
 * IO dispatcher. It also gives WorkManager the foreground notification to show while it runs.
 */
package com.renmetix.androidcore.engine.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.notifications.ArticleProgressInfo as NotificationSpec
import app.notifications3.NotificationsManager as LinkDao
import app.reporter.ArticleImagesDownloadCoroutine

internal class ArticleImagesDownloadWorker(
    appContext: Context,
    private val workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        ArticleImagesDownloadCoroutine(this@ArticleImagesDownloadWorker).run()
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        // The work id's hash is used as both the notification id and the ForegroundInfo id, so the
        // notification shown is the one built here.
        val id = workerParams.id.hashCode()
        val notifier = LinkDao(applicationContext)
        // The notification has indeterminate progress, an empty summary, no link and is not
        // searchable; its title comes from a string resource.
        val notification = notifier.buildNotification(
            NotificationSpec(
                progressNotificationId = id,
                title = applicationContext.resources.getString(2131820864),
                summary = "",
                linkNotificationId = null,
                progress = 0,
                infiniteProgress = true,
                searchable = false,
            )
        )
        return ForegroundInfo(id, notification)
    }
}
