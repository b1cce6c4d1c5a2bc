/*
 * Saved state for a suspended DialogHelper.bindView call, with a Function3 slot kept across the
 * suspension.
 */
package app.core2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function3;

public final class ContentContinuation extends ContinuationImpl {
    public Object input;
    public int label;
    public final DialogHelper outer;
    public Function3 owner;

    public ContentContinuation(DialogHelper dialogHelper, Continuation continuation) {
        super(continuation);
        this.outer = dialogHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        // The sign bit set on label marks this as a resume, and bindView is re-entered with null
        // as its first argument.
        return this.outer.bindView(null, this);
    }
}
