package app.messaging2;

import java.util.concurrent.ScheduledFuture;

import tasks.OnCompleteListener;
import tasks.Task;

/** Completion listener: kind 0 calls {@code cancel(null)} on the request's pending work, any other kind cancels the scheduled future. */
public final class CancelCallback implements OnCompleteListener {

    public final Object target;

    public final int kind;

    public CancelCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onComplete(Task task) {
        // Kind 0 expects a ProfileRepository target and any other kind a ScheduledFuture; a
        // mismatched target throws ClassCastException.
        switch (kind) {
            case 0: {
                (((ProfileRepository) target).pending).cancel(null);
                return;
            }

            default:{
                ((ScheduledFuture) target).cancel(false);
                return;
            }
        }
    }
}
