/*
 * Continuation that stores the resumed result and re-enters BitmapUtils.awaitResult with itself.
 */
package app.remoteconfig;

import app.util.BitmapUtils;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public ResultContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Kotlin coroutine convention: the sign bit on label marks a resumption for the re-entered
        // function.
        this.label |= Integer.MIN_VALUE;
        return BitmapUtils.awaitResult(null, this);
    }
}
