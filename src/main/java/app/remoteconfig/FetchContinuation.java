/*
 * Continuation for a call to BitmapUtils.runGuarded: it keeps the resumed result and label, with
 * owner and action fields held across suspension.
 */
package app.remoteconfig;

import Mc.a_2;

import app.util.BitmapUtils;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function1;

public final class FetchContinuation extends ContinuationImpl {
    public a_2 owner;
    public Function1 action;
    public Object result;
    public int label;

    public FetchContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Kotlin coroutine convention: setting the sign bit of label tells the re-entered function
        // that this is a resumption.
        this.label |= Integer.MIN_VALUE;
        return BitmapUtils.runGuarded(null, null, this);
    }
}
