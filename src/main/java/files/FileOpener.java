package files;

import android.content.Context;
import android.net.Uri;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.renmetix.androidcore.engine.workers.ProxyDownloadFileWorker;

/**
 * Downloads of linked files the user asked for while offline ("download later"): the file at a link is fetched
 * through the app's server by the proxy download worker (its input: SOURCE_URI, DESTINATION_FILENAME) once the device
 * is online, with a progress notification; the finished work's FILE_URI opens the file.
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
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(ProxyDownloadFileWorker.class)
                .setInputData(input)
                .setConstraints(constraints)
                .build();
        WorkManager.getInstance(context).enqueue(request);
    }
}
