/*
 * Continuation for EditPostViewModel.loadChannelSources. On resumption it stores the resumed
 * value, sets the sign bit of label, and calls loadChannelSources again with itself.
 */
package app.reporter.editpost;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelContinuation extends ContinuationImpl {

    public EditPostViewModel cachedViewModel;
    public Object result;
    public int label;
    public final EditPostViewModel viewModel;

    public ViewModelContinuation(EditPostViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // The sign bit is ORed in, so the lower bits of label stay intact.
        label |= Integer.MIN_VALUE;

        return viewModel.loadChannelSources(this);
    }
}
