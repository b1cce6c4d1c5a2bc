/*
 * Saved state for a suspended MainViewModel.syncChannels call, which resumes the call with this
 * continuation.
 */
package app.core2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContentRefreshContinuation extends ContinuationImpl {
    public Object input;
    public int label;
    public final MainViewModel outer;
    public MainViewModel owner;

    public ContentRefreshContinuation(MainViewModel MainViewModel, Continuation continuation) {
        super(continuation);
        this.outer = MainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // The sign bit marks this call as a resume.
        this.label |= Integer.MIN_VALUE;
        return MainViewModel.syncChannels(this.outer, this);
    }
}
