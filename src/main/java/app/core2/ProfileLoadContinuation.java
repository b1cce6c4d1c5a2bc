/*
 * Saved state for a suspended MainViewModel.refreshLoginState call.
 */
package app.core2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileLoadContinuation extends ContinuationImpl {
    public Object state;
    public Object input;
    public int label;
    public final MainViewModel owner;

    public ProfileLoadContinuation(MainViewModel ref, Continuation continuation) {
        super(continuation);
        this.owner = ref;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        // The sign bit marks this as a resume of refreshLoginState.
        this.label |= Integer.MIN_VALUE;
        return MainViewModel.refreshLoginState(this.owner, this);
    }
}
