/*
 * Frame for InsertFormState.canSubmit that stores the resumed result and calls canSubmit again
 * with itself.
 */
package app.forms;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FormCheckContinuation extends ContinuationImpl {
    public Object result;
    public int labelState;
    public final InsertFormState quiz;

    public FormCheckContinuation(InsertFormState insertFormState, Continuation continuation) {
        super(continuation);
        this.quiz = insertFormState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the high bit marks a resumption, so canSubmit picks up this frame instead of
        // making a new one.
        this.labelState |= Integer.MIN_VALUE;
        return this.quiz.canSubmit(this);
    }
}
