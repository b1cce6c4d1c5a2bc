package app.core2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for a suspended MainViewModel.login call.
 */
public final class ChannelSyncContinuation extends ContinuationImpl {
    public Object input;
    public int label;
    public final MainViewModel outer;
    public MainViewModel owner;

    public ChannelSyncContinuation(MainViewModel MainViewModel, Continuation continuation) {
        super(continuation);
        this.outer = MainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters login with null as its first argument and passes this continuation, with the
        // sign bit set on label to mark the call as a resume.
        return this.outer.login(null, this);
    }
}
