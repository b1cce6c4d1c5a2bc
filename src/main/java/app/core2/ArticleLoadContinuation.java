/*
 * Saved state for a suspended MainViewModel.syncLanguage call, which resumes the call with this
 * continuation.
 */
package app.core2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ArticleLoadContinuation extends ContinuationImpl {
    public Object input;
    public int label;
    public final MainViewModel outer;
    public MainViewModel owner;

    public ArticleLoadContinuation(MainViewModel MainViewModel, Continuation continuation) {
        super(continuation);
        this.outer = MainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Setting the sign bit tells syncLanguage that this is a resume, not a fresh start.
        this.label |= Integer.MIN_VALUE;
        return MainViewModel.syncLanguage(this.outer, this);
    }
}
