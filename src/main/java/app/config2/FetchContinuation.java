/*
 * Holds the state of ChannelSourceSync.fetch across suspensions, keeping its source, lists and
 * current item between resumptions. On resume, invokeSuspend stores the result, flags the label
 * and calls fetch again with this continuation.
 */
package app.config2;

import app.channelsource.sync.ChannelSourceSync;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.List;

public final class FetchContinuation extends ContinuationImpl {

    public ChannelSourceSync source;
    public Object key;
    public List pending;
    public List candidates;
    public Collection collection;
    public Object item;
    public List items;
    public Iterable iterable;
    public List removed;
    public List loaded;
    public List updated;
    public List added;
    public List remaining;
    public Object result;
    public int label;
    public final ChannelSourceSync this$0;

    public FetchContinuation(ChannelSourceSync channelSourceSync, Continuation continuation) {
        super(continuation);
        this.this$0 = channelSourceSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption of this continuation
        // rather than a fresh call to fetch.
        this.label |= Integer.MIN_VALUE;
        return ChannelSourceSync.fetch(this.this$0, null, this);
    }
}
