/*
 * Runs one of three LiveData observers, picked by kind. Kind 0 runs a pending CoreActivityCallback
 * against a fixed activity. Kind 1 forwards a value to a wrapped observer only once per set. Any
 * other kind turns the WorkInfo list of the user-started article image download into the offline
 * settings progress row.
 */
package app.core2;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.renmetix.androidcore.CoreActivity;

import java.util.ArrayList;
import java.util.List;

import app.channel2.RootNode;
import localization.StringKey;
import app.settings2.OfflineModeTable;
import app.profile.rows.ProgressQuestion;
import app.dispatch2.FlowCollector;
import app.docs.CoreActivityCallback;
import app.docs.OneShotLiveData;
import collections.CollectionUtils;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.WorkInfo.State;

import kotlin.jvm.internal.Intrinsics;

public final class ExtraObserver implements Observer {
    public final int kind;
    public final Object owner;
    public final Object extra;

    public ExtraObserver(Object owner, int kind, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onChanged(Object value) {
        // owner and extra are cast by kind: FlowCollector and CoreActivity, OneShotLiveData and
        // Observer, or OfflineModeTable and RootNode.
        switch (kind) {
            case 0: {
                FlowCollector flowCollector = (FlowCollector) this.owner;
                Intrinsics.checkNotNullParameter(flowCollector, "this$0");

                CoreActivity coreActivity = (CoreActivity) this.extra;
                Intrinsics.checkNotNullParameter(coreActivity, "$activity");

                CoreActivityCallback callback = (CoreActivityCallback) value;
                if (callback != null) {
                    MutableLiveData channel = (MutableLiveData) flowCollector.channel;
                    // The channel is cleared before the callback runs, so the same callback is not
                    // run twice.
                    channel.setValue(null);
                    callback.onCoreActivityReady(coreActivity);
                }

                return;
            }
            case 1: {
                final OneShotLiveData liveData = (OneShotLiveData) this.owner;
                Intrinsics.checkNotNullParameter(liveData, "this$0");

                final Observer observer = (Observer) this.extra;
                Intrinsics.checkNotNullParameter(observer, "$observer");

                // compareAndSet from true to false lets exactly one delivery through for each time
                // wasSet is raised. Later deliveries of the same value are dropped.
                if (liveData.wasSet.compareAndSet(true, false)) {
                    observer.onChanged(value);
                }

                return;
            }
            default: {
                final OfflineModeTable offlineModeTable = (OfflineModeTable) this.owner;
                Intrinsics.checkNotNullParameter(offlineModeTable, "this$0");

                final RootNode context = (RootNode) this.extra;
                Intrinsics.checkNotNullParameter(context, "$context");

                final Iterable iterWorkInfoList = (List) value;
                Intrinsics.checkNotNullParameter(iterWorkInfoList, "listOfWorkInfo");

                ArrayList filteredList = new ArrayList();

                // Keeps only the work that is RUNNING and carries the
                // ArticleImagesUserInitializedDownload tag.
                for (Object forWorkInfo : iterWorkInfoList) {
                    WorkInfo workInfo = (WorkInfo) forWorkInfo;
                    if (workInfo.getState() == State.RUNNING
                            && workInfo.getTags().contains("ArticleImagesUserInitializedDownload")) {
                        filteredList.add(forWorkInfo);
                    }
                }

                ProgressQuestion progressQuestion = offlineModeTable.downloadProgress;
                if (!filteredList.isEmpty()) {
                    // If several downloads match, only the first one drives the row.
                    WorkInfo workInfoFirst = (WorkInfo) CollectionUtils.first(filteredList);
                    progressQuestion.visible.set(true);
                    Data outputData = workInfoFirst.getProgress();

                    // Missing progress keys read as 0.
                    int currentProgress = outputData.getInt("DOWNLOAD_PROGRESS", 0);
                    ObservableInt observableInt = progressQuestion.progress;
                    // The value is set only when it changes, so observers are not notified for an
                    // unchanged value.
                    if (currentProgress != observableInt.get()) {
                        observableInt.set(currentProgress);
                    }
                    // Gives, for example, "<localized text> 3/10" when index is 3 and total is 10.
                    String progressText = context.getUserPolicy().getText(
                            StringKey.SETTINGS_OFFLINE_MODE_PROGRESS_TEXT) +
                            ' ' +
                            outputData.getInt("index", 0) +
                            '/' +
                            outputData.getInt("total", 0);
                    progressQuestion.text.set(progressText);
                } else {
                    // The row is hidden when no matching download is running.
                    progressQuestion.visible.set(false);
                }
                return;
            }
        }
    }
}
