package app.core2;

import androidx.lifecycle.Observer;
import androidx.work.WorkInfo;

import java.util.List;

import app.channel2.RootNode;
import app.settings2.OfflineModeTable;

/**
 * Follows the offline download of the articles' images (the unique work "ARTICLE_IMAGES_DOWNLOAD") for the offline
 * mode table. kind is the id R8 gave the observers merged into one class: the offline table's (2) is the case of
 * {@link ExtraObserver} that shows a user-started download in the table's progress row (shown while it runs, its
 * DOWNLOAD_PROGRESS and its "index/total" text), to which this observer hands each change on.
 */
public final class WorkObserver implements Observer<List<WorkInfo>> {
    public final OfflineModeTable table;
    public final int kind;
    public final RootNode context;
    private final ExtraObserver observer;

    public WorkObserver(OfflineModeTable table, int kind, RootNode context) {
        this.table = table;
        this.kind = kind;
        this.context = context;
        this.observer = new ExtraObserver(table, kind, context);
    }

    @Override
    public void onChanged(List<WorkInfo> workInfos) {
        this.observer.onChanged(workInfos);
    }
}
