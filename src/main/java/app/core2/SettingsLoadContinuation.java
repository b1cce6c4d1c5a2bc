/*
 * Saved state for a suspended MainViewModel.refreshSession call.
 */
package app.core2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsLoadContinuation extends ContinuationImpl {
    public Object input;
    public int label;
    public final MainViewModel outer;
    public MainViewModel owner;

    public SettingsLoadContinuation(MainViewModel MainViewModel, Continuation continuation) {
        super(continuation);
        this.outer = MainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // The sign bit tells refreshSession that it is being resumed, so it does not start over.
        this.label |= Integer.MIN_VALUE;
        return MainViewModel.refreshSession(this.outer, this);
    }
}
