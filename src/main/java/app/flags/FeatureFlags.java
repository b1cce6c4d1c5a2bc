package app.flags;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.renmetix.androidcore.engine.workers.ArticleImagesDownloadWorker;

/**
 * Starts the offline download of the articles' images (ArticleImagesDownloadWorker) as the unique work
 * "ARTICLE_IMAGES_DOWNLOAD", which the offline mode table watches. The kind says which network the download may
 * use: 2 any network (the user allows mobile data, or asked for the download now), 3 an unmetered one (Wi-Fi only).
 */
public final class FeatureFlags {
    /** The name of the unique work the offline mode table looks up. */
    public static final String WORK_NAME = "ARTICLE_IMAGES_DOWNLOAD";
    /** The tag of a download the user started, the one the offline mode table's progress row shows. */
    public static final String USER_DOWNLOAD_TAG = "ArticleImagesUserInitializedDownload";

    private FeatureFlags() {
    }

    /**
     * Replaces any pending download with a new one of the given kind; showProgress makes the worker post a progress
     * notification while it downloads.
     */
    public static void scheduleSync(int kind, Context context, boolean showProgress) {
        NetworkType networkType = kind == 3 ? NetworkType.UNMETERED : NetworkType.CONNECTED;
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(ArticleImagesDownloadWorker.class)
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(networkType).build())
                .setInputData(new Data.Builder().putBoolean("showProgress", showProgress).build());
        if (showProgress) {
            // A download the user started (the "download now" button): the offline table's progress row follows it.
            builder.addTag(USER_DOWNLOAD_TAG);
        }
        OneTimeWorkRequest request = builder.build();
        WorkManager.getInstance(context.getApplicationContext())
                .enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, request);
    }

    /** {@link #scheduleSync}, under the name the "download now" button calls it by. */
    public static void setFlag(int kind, Context context, boolean showProgress) {
        scheduleSync(kind, context, showProgress);
    }
}
