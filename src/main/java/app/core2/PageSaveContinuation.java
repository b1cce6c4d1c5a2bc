/*
 * Saved state for a suspended MainViewModel.onNewIntent call.
 */
package app.core2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageSaveContinuation extends ContinuationImpl {
    public Object input;
    public int label;
    public final MainViewModel outer;
    public MainViewModel owner;

    public PageSaveContinuation(MainViewModel MainViewModel, Continuation continuation) {
        super(continuation);
        this.outer = MainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        // Sets the sign bit to mark a resume, then re-enters onNewIntent with null as its first
        // argument.
        return this.outer.onNewIntent(null, this);
    }
}
