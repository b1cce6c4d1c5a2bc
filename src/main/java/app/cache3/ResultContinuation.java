/*
 * Keeps the state of a suspended ApkVerifier.syncSetting call; when resumed, it stores the result,
 * sets the top bit of label and calls syncSetting again, passing itself.
 */
package app.cache3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.channelsource.sync.ApkVerifier;

/**
 * Resumes {@link ApkVerifier#syncSetting} with the result of a suspended call.
 */
public final class ResultContinuation extends ContinuationImpl {

    public ApkVerifier owner;
    public final ApkVerifier target;
    public Object result;
    public int label;

    public ResultContinuation(ApkVerifier target, Continuation<Object> completion) {
        super(completion);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // The OR sets only the sign bit, so the lower bits of label are kept unchanged.
        this.label |= 0x80000000;
        return target.syncSetting(this);
    }
}
