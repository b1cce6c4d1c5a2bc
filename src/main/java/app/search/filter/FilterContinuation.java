/*
 * Saved frame for resuming ChannelSearchModel.buildResults: invokeSuspend records the value the
 * suspension completed with, flags the frame as resumed, and calls buildResults again with this
 * same object so it can carry on from label.
 */
package app.search.filter;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FilterContinuation extends ContinuationImpl {
    public ChannelSearchModel savedModel;
    public ChannelSearchModel savedOther;
    public Object result;
    public int label;
    public final ChannelSearchModel model;

    public FilterContinuation(ChannelSearchModel channelSearchModel, Continuation continuation) {
        super(continuation);
        this.model = channelSearchModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this frame as resumed
        this.label |= Integer.MIN_VALUE;
        return ChannelSearchModel.buildResults(this.model, this);
    }
}
