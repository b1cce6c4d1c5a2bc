package s4;

import androidx.work.Data;

import app.notifications.ArticleProgressInfo;
import app.notifications3.NotificationsManager;
import app.remoteconfig.EditPostViewModel;

import com.renmetix.androidcore.engine.workers.ProxyDownloadFileWorker;

/**
 * The progress listener of the file download (ProxyDownloadFileRoutine hands it to LookupFactory.create): each
 * percentage read of the response body turns the download's notification into a progress bar at that percentage
 * and is published as the worker's progress (SOURCE_URI, DESTINATION_FILENAME, DOWNLOAD_PROGRESS), the form the
 * routine publishes its final 100 in.
 */
public final class DownloadProgress implements EditPostViewModel {
    public final String fileName;
    public final ProxyDownloadFileWorker worker;
    public final ArticleProgressInfo notification;
    public final NotificationsManager notifications;
    /** The kind the routine builds it with (5); the file download is the only one the code builds. */
    public final int kind;

    public DownloadProgress(String fileName, ProxyDownloadFileWorker worker, ArticleProgressInfo notification,
            NotificationsManager notifications, int kind) {
        this.fileName = fileName;
        this.worker = worker;
        this.notification = notification;
        this.notifications = notifications;
        this.kind = kind;
    }

    @Override
    public void onProgress(int percent) {
        ArticleProgressInfo info = this.notification;
        this.notifications.update(info.copy(info.getProgressNotificationId(), info.getTitle(), info.getSummary(),
                info.getLinkNotificationId(), percent, false, info.getSearchable()));
        Data progress = new Data.Builder()
                .putString("SOURCE_URI", this.worker.getInputData().getString("SOURCE_URI"))
                .putString("DESTINATION_FILENAME", this.fileName)
                .putInt("DOWNLOAD_PROGRESS", percent)
                .build();
        this.worker.setProgressAsync(progress);
    }
}
