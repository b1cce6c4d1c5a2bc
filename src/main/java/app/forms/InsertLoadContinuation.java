/*
 * Frame for FormInsert.load that keeps an XmlElement, a FormInsert, the resumed value and a state
 * word across suspension. Resuming calls load again on the owner.
 */
package app.forms;

import xml.XmlElement;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InsertLoadContinuation extends ContinuationImpl {
    public XmlElement element;
    public FormInsert insert;
    public Object resumeValue;
    public final FormInsert owner;
    public int resultState;

    public InsertLoadContinuation(FormInsert formInsert, Continuation continuation) {
        super(continuation);
        this.owner = formInsert;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        // The high bit marks a resumption, so load reuses this frame.
        this.resultState |= Integer.MIN_VALUE;
        // A resumed call always passes false as load's first argument.
        return this.owner.load(false, this);
    }
}
