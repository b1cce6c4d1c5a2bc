/*
 * Holds resumption state for ChannelItemLabel.load: on resume it saves the result, sets the sign
 * bit of label and calls load again, passing itself.
 */
package app.magazine;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public final ChannelItemLabel viewModel;
    public int label;
    public Object result;

    public LoadContinuation(ChannelItemLabel channelItemLabel, Continuation continuation) {
        super(continuation);
        this.viewModel = channelItemLabel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.load(this);
    }
}
