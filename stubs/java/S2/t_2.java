package S2;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.List;
import java.util.UUID;

/**
 * Stand-in for androidx.work.impl.WorkManagerImpl under its obfuscated name {@code S2.t_2}: it holds the app's
 * WorkManager, and each obfuscated member hands on to the WorkManager member it stands for.
 */
public final class t_2 {
    private final WorkManager workManager;

    private t_2(WorkManager workManager) {
        this.workManager = workManager;
    }

    /** getInstance(context). */
    public static t_2 f0(Context context) {
        return new t_2(WorkManager.getInstance(context));
    }

    /** getWorkInfoByIdLiveData(id). */
    public LiveData<WorkInfo> g0(UUID id) {
        return workManager.getWorkInfoByIdLiveData(id);
    }

    /** enqueue(request). */
    public void t(androidx.work.WorkRequest request) {
        workManager.enqueue(request);
    }

    /** getWorkInfosByTagLiveData(tag). */
    public LiveData<List<WorkInfo>> h0(String tag) {
        return workManager.getWorkInfosByTagLiveData(tag);
    }
}
