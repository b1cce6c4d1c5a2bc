package app.download;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

/**
 * Queues a file download with the system DownloadManager, which fetches it into the public
 * Downloads folder under the given name, waits for a connection when there is none, and notifies
 * when it is done.
 */
public final class DownloadStarter {
    private DownloadStarter() {
    }

    public static void enqueue(Uri uri, String fileName, String mimeType, Context context) {
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setTitle(fileName);
        request.setMimeType(mimeType);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        downloadManager.enqueue(request);
    }
}
