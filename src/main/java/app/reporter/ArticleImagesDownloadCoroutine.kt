/*
 * Loads every image referenced by the cover media in the article store through Glide. run collects
 * standalone images and the images of each gallery into one flat list. When the showProgress input
 * is true it loads them one at a time, updating a progress notification and WorkManager progress
 * after each. Otherwise it only submits all the requests. The notification and the loop share one
 * id derived from the worker id, and that notification is cancelled on each normal or cancelled
 * exit. Errors on single images are swallowed, and run reports success whenever it finishes.
 */
package app.reporter

import android.graphics.drawable.Drawable
import androidx.work.ListenableWorker.Result
import androidx.work.workDataOf
import app.article.image.SizedUrlModelLoader
import app.core2.AppUtils
import app.notifications3.NotificationsManager as AppHolder
import app.notifications.ArticleProgressInfo
import com.bumptech.glide.Glide
import com.renmetix.androidcore.R
import app.article.media.GalleryContent as GalleryMediaItem
import app.article.media.ImageMediaItem
import com.renmetix.androidcore.engine.workers.ArticleImagesDownloadWorker
import java.util.concurrent.CancellationException

internal class ArticleImagesDownloadCoroutine(
    val worker: ArticleImagesDownloadWorker,
) {

    suspend fun run(): Result {
        // An absent input defaults to false, which takes the branch that shows no notification.
        val showProgress = worker.inputData.getBoolean("showProgress", false)
        val context = worker.applicationContext
        val appDatabase = AppUtils.getComponents(context).database
        val coverMedia = appDatabase.articleStore().queryCoverMedia()
        // Items that are neither plain images nor galleries are dropped. A plain image becomes a
        // one-element list so that both kinds flatten into one list of items with url, width and
        // height.
        val items = coverMedia.flatMap { it.mediaItems }
            .mapNotNull { media ->
                when (media) {
                    is ImageMediaItem -> listOf(media)
                    is GalleryMediaItem -> media.images
                    else -> null
                }
            }
            .flatten()
            .toList()

        // With no images there is no notification and no request, and the result is still success.
        if (items.isNotEmpty()) {
            if (showProgress) {
                // The hash of the worker's id is used as the notification id, so the update and
                // both cancel calls reach the same notification.
                val id = worker.id.hashCode()
                // Starts indeterminate at progress 0. After each item, a copy with a concrete
                // percentage replaces it.
                val remoteProgress = ArticleProgressInfo(
                    progressNotificationId = id,
                    title = worker.applicationContext.resources.getString(R.string.download_article_images_text),
                    summary = "",
                    linkNotificationId = null,
                    progress = 0,
                    infiniteProgress = true,
                    searchable = false,
                )

                val progressNotifications: AppHolder = AppHolder(context)
                progressNotifications.show(remoteProgress)

                items.forEachIndexed { index, item ->
                    try {
                        // A stopped worker gets no interrupt, so the loop ends here.
                        if (worker.isStopped) throw CancellationException()
                        // Each request decodes at the item's own dimensions. The navigator width,
                        // or 0 when it is null, is passed as an option to the sized URL loader.
                        val target = Glide.with(worker.applicationContext)
                            .`as`(Drawable::class.java)
                            .load(item.url)
                            .override(item.width, item.height)
                            .set(
                                SizedUrlModelLoader.REQUESTED_SIZE,
                                AppUtils.getComponents(worker.applicationContext).navigator.width
                                    ?: 0,
                            )
                            .set(
                                SizedUrlModelLoader.SKIP_PROXY,
                                false,
                            )
                            .submit()
                        try {
                            // Blocks until the image loads or fails, so items are fetched strictly
                            // one after another. The finally clears the target in both cases.
                            target.get()
                        } finally {
                            Glide.with(worker.applicationContext).clear(target)
                        }

                        // Maps the index onto 0..100 so the last item reaches 100. With 5 items,
                        // index 2 gives 2*100/4 = 50 and index 4 gives 100. A single item goes
                        // straight to 100, which avoids a division by zero.
                        val progress = if (items.size > 1) index * 100 / (items.size - 1) else 100
                        progressNotifications.update(remoteProgress.copy(progress = progress))

                        val data = workDataOf(
                            "tag" to "ArticleImagesDownloadWorker",
                            "DOWNLOAD_PROGRESS" to progress,
                            "index" to index + 1,
                            "total" to items.size,
                        )
                        worker.setProgressAsync(data)
                    } catch (t: Throwable) {
                        // On the JVM, Kotlin's coroutine cancellation exception is this same
                        // class. A worker stop and a coroutine cancellation therefore both remove
                        // the notification and end the loop, while any other error only skips the
                        // current image.
                        if (t is InterruptedException || t is CancellationException) {
                            progressNotifications.notificationManager.cancel(id)
                            throw t
                        }
                        // A failed image is skipped
                    }
                }

                // Reached after the last item, whether or not individual loads failed.
                progressNotifications.notificationManager.cancel(id)
            } else {
                // Requests here are only submitted, never awaited or cleared, and SKIP_PROXY is
                // not set. run returns success as soon as all of them are queued.
                items.forEach { item ->
                    Glide.with(worker.applicationContext)
                        .`as`(Drawable::class.java)
                        .load(item.url)
                        .override(item.width, item.height)
                        .set(
                            SizedUrlModelLoader.REQUESTED_SIZE,
                            AppUtils.getComponents(worker.applicationContext).navigator.width
                                ?: 0,
                        )
                        .submit()
                }
            }
        }

        return Result.success()
    }

}
