/*
 * Continuation frame for ChannelRepository.loadFirstChannel, where L$0 keeps a repository across
 * suspension. On resume it stores the result, sets the label's sign bit and re-enters
 * loadFirstChannel with itself.
 */
package app.channel2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelFlowContinuation extends ContinuationImpl {
    public ChannelRepository L$0;
    public Object result;
    public int label;
    public final ChannelRepository this$0;

    public ChannelFlowContinuation(ChannelRepository channelRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = channelRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadFirstChannel(this);
    }
}
