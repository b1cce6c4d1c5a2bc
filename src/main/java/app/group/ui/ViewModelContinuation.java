package app.group.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ParticipantPickerViewModel owner;

    public ViewModelContinuation(ParticipantPickerViewModel participantPickerViewModel, Continuation continuation) {
        super(continuation);
        this.owner = participantPickerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit on label marks this as a resumption, so uploadSelectedImage continues
        // with the stored result instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.uploadSelectedImage(this);
    }
}
