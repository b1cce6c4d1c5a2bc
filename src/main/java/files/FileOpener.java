package files;

import android.content.Context;
import android.net.Uri;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.renmetix.androidcore.engine.workers.ExternalDownloadFileWorker;
import com.renmetix.androidcore.engine.workers.ProxyDownloadFileWorker;

import app.core2.AppUtils;

/**
 * Downloads of linked files (a document link opened online, or "download later" offline): the file at a link is
 * fetched through the app's file proxy by the proxy download worker (its input: SOURCE_URI, DESTINATION_FILENAME), or
 * directly by the external download worker when the config names no proxy, once the device is online, with a
 * progress notification; the content screen follows the works tagged WORK_DOWNLOADS, and the finished work's
 * FILE_URI opens the file.
 */
public final class FileOpener {
    private FileOpener() {
    }

    /** Queues the download of link to a file named fileName, to run as soon as there is a network connection. */
    public static void openFile(Uri link, String fileName, Context context) {
        Data input = new Data.Builder()
                .putString("SOURCE_URI", link.toString())
                .putString("DESTINATION_FILENAME", fileName)
                .build();
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        boolean proxied = AppUtils.getComponents(context).preferences.getAppConfig().getImageProxy().baseUrl != null;
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(proxied ? ProxyDownloadFileWorker.class : ExternalDownloadFileWorker.class)
                .addTag("WORK_DOWNLOADS")
                .setInputData(input)
                .setConstraints(constraints)
                .build();
        WorkManager.getInstance(context).enqueue(request);
    }
}
