package app.core2;

import com.renmetix.androidcore.CoreActivity;
import com.renmetix.androidcore.R;

import app.params.ParamsUtils;
import app.queues.Queues;
import app.taskqueue.TaskQueue;
import app.docs.CoreActivityCallback;

public final class RequestCodeCallback implements CoreActivityCallback {
    public final int requestCode;

    public RequestCodeCallback(int requestCode) {
        this.requestCode = requestCode;
    }

    @Override
    public final void onCoreActivityReady(CoreActivity activity) {
        // Sends this request code to the activity's forced-run navigation queue.
        TaskQueue activityQueue = Queues.create(activity, R.id.forced_run_navigation);
        ParamsUtils.send(activityQueue, this.requestCode, null, 14);
    }
}
