/*
 * Keeps Poll.submitPoll's state across a suspension, namely the delegate poll, the form, the
 * response, the resumed value and the label.
 */
package app.form;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.request.Z_2;

import oc.d_2;

public final class SubmitContinuation extends ContinuationImpl {
    public Poll delegate;
    public d_2 form;
    public Z_2 response;
    public Object result;
    public int label;
    public final Poll owner;

    public SubmitContinuation(Poll poll0, Continuation continuation0) {
        super(continuation0);
        this.owner = poll0;
    }

    @Override  // fb.ContinuationImpl
    public final Object r(Object object0) {
        this.result = object0;
        this.label |= 0x80000000;
        // Every resumption re-enters submitPoll with false as its first argument.
        return this.owner.submitPoll(false, this);
    }
}
