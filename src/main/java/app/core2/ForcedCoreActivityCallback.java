package app.core2;

import com.renmetix.androidcore.CoreActivity;
import com.renmetix.androidcore.R;

import app.queues.Queues;
import app.taskqueue.Task;
import app.taskqueue.TaskQueue;
import app.docs.CoreActivityCallback;

public final class ForcedCoreActivityCallback implements CoreActivityCallback {
    public final boolean force;

    public ForcedCoreActivityCallback(boolean force) {
        this.force = force;
    }

    @Override
    public final void onCoreActivityReady(CoreActivity activity) {
        final TaskQueue queue = Queues.create(activity, R.id.forced_run_navigation);
        Task nextTask;
        // Takes and removes entries until the queue is empty or remove returns false. Removal is
        // forced while more than one entry remains or `force` is set.
        do {
            nextTask = queue.next();
        } while (nextTask != null && queue.remove(
                nextTask.entry, Queues.count(queue) > 1 || this.force));
    }
}
