package app.core2;

import androidx.lifecycle.Observer;
import androidx.work.WorkInfo;

import java.util.List;

import app.channel2.RootNode;
import app.profile.rows.ProgressQuestion;
import app.settings2.OfflineModeTable;

/**
 * Follows the offline download of the articles' images (the unique work "ARTICLE_IMAGES_DOWNLOAD") for the offline
 * mode table: while a download runs, the table's progress row is enabled and shows the worker's DOWNLOAD_PROGRESS
 * (0 to 100); when none runs, the row is disabled and back at 0. kind is the id R8 gave the observers merged into
 * this class; the offline table's (2) is the one the app builds.
 */
public final class WorkObserver implements Observer<List<WorkInfo>> {
    public final OfflineModeTable table;
    public final int kind;
    public final RootNode context;

    public WorkObserver(OfflineModeTable table, int kind, RootNode context) {
        this.table = table;
        this.kind = kind;
        this.context = context;
    }

    @Override
    public void onChanged(List<WorkInfo> workInfos) {
        WorkInfo running = null;
        if (workInfos != null) {
            for (WorkInfo info : workInfos) {
                if (info.getState() == WorkInfo.State.RUNNING) {
                    running = info;
                    break;
                }
            }
        }
        ProgressQuestion progressRow = table.downloadProgress;
        if (running != null) {
            progressRow.enabled.set(true);
            progressRow.progress.set(running.getProgress().getInt("DOWNLOAD_PROGRESS", 0));
        } else {
            progressRow.enabled.set(false);
            progressRow.progress.set(0);
        }
    }
}
