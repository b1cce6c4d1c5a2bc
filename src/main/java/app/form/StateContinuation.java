/*
 * Holds the suspended state of Poll.loadOptions: the saved poll and state, the value it was
 * resumed with, and the label.
 */
package app.form;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public Poll savedPoll;
    public Object savedState;
    public Object result;
    public int label;
    public final Poll owner;

    public StateContinuation(Poll poll0, Continuation continuation0) {
        super(continuation0);
        this.owner = poll0;
    }

    @Override  // fb.ContinuationImpl
    public final Object r(Object object0) {
        this.result = object0;
        // Sets the label's top bit, then re-enters loadOptions with this same continuation.
        this.label |= 0x80000000;
        return this.owner.loadOptions(this);
    }
}
