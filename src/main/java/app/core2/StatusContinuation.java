/*
 * Saved state for a suspended MainViewModel.loadBootstrapData call.
 */
package app.core2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StatusContinuation extends ContinuationImpl {
    public Object input;
    public int label;
    public final MainViewModel outer;
    public Object result;
    public MainViewModel owner;

    public StatusContinuation(MainViewModel MainViewModel, Continuation continuation) {
        super(continuation);
        this.outer = MainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored in result, not input, and the sign bit marks the call as a
        // resume.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return MainViewModel.loadBootstrapData(this.outer, this);
    }
}
