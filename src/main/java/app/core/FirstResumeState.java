/*
 * A continuation for WorkController.awaitStart: on resume it stores the incoming value in result,
 * sets the sign bit of label, then calls awaitStart on outer with itself and returns what that
 * call returns.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstResumeState extends ContinuationImpl {
    public WorkController helper;
    public Object result;
    public int label;
    public final WorkController outer;

    public FirstResumeState(WorkController outer, Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object x) {
        this.result = x;
        this.label |= Integer.MIN_VALUE;
        return this.outer.awaitStart(this);
    }
}
