/*
 * Keeps the suspended locals of ActionHandler.openChannel (handler, view and startTime) between
 * resumptions. invokeSuspend records the result, sets the sign bit of stateBits and re-enters
 * openChannel with zero and null arguments, so it resumes from this continuation.
 */
package app.navigation2;

import android.view.View;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public ActionHandler handler;
    public View view;
    public long startTime;
    public Object resume$result;
    public int stateBits;
    public final ActionHandler this$0;

    public StateContinuation(ActionHandler actionHandler, Continuation $completion) {
        this.this$0 = actionHandler;
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.resume$result = $result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.this$0.openChannel(0L, (View) null, this);
    }
}
