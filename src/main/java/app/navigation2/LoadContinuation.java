/*
 * Saves the suspended state of ActionHandler.openChannelContent between resumptions: the v$ fields
 * and variables hold its locals. invokeSuspend stores the result, sets the sign bit of resultBits
 * and re-enters that method with null arguments, so it resumes from this continuation.
 */
package app.navigation2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.dispatch3.NavController;

import java.util.Map;

public final class LoadContinuation extends ContinuationImpl {
    public Object v$0;
    public Object v$1;
    public Object v$2;
    public NavController v$3;
    public Map variables;
    public int stateBits;
    public Object resume$result;
    public int resultBits;
    public final ActionHandler this$1;

    public LoadContinuation(ActionHandler actionHandler, Continuation $completion) {
        this.this$1 = actionHandler;
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.resume$result = $result;
        this.resultBits |= Integer.MIN_VALUE;
        return this.this$1.openChannelContent(null, null, null, this);
    }
}
