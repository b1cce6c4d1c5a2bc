/*
 * Holds resumption state for the static ChannelItemLabel.countArticles: on resume it saves the
 * result, sets the sign bit of label and calls countArticles again with the view model and itself.
 */
package app.magazine;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelContinuation extends ContinuationImpl {
    public final ChannelItemLabel viewModel;
    public ChannelItemLabel pendingViewModel;
    public Object result;
    public int label;

    public ViewModelContinuation(ChannelItemLabel channelItemLabel, Continuation completion) {
        super(completion);
        this.viewModel = channelItemLabel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ChannelItemLabel.countArticles(this.viewModel, this);
    }
}
