/*
 * Saved state for a suspended MainViewModel.startScheduleSync call.
 */
package app.core2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DataLoadContinuation extends ContinuationImpl {
    public Object input;
    public int label;
    public final MainViewModel outer;

    public DataLoadContinuation(MainViewModel ref, Continuation continuation) {
        super(continuation);
        this.outer = ref;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        // The sign bit tells startScheduleSync that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.outer.startScheduleSync(this);
    }
}
