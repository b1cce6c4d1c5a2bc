/*
 * A continuation for SwipeState.settle: on resume it stores the value in result, sets the sign bit
 * of label, and calls settle on outer with two null arguments and itself, returning what settle
 * returns; the target, request, callback and scale fields are not touched here.
 */
package app.core;

import basics.ValuePair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class RequestResumeState extends ContinuationImpl {
    public SwipeState target;
    public ValuePair request;
    public Function0 callback;
    public float scale;
    public Object result;
    public int label;
    public final SwipeState outer;

    public RequestResumeState(SwipeState outer, Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object x) {
        this.result = x;
        this.label |= Integer.MIN_VALUE;
        return outer.settle(null, null, this);
    }
}
