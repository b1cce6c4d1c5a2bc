/*
 * Continuation for ChannelDao.sync: when resumed, r keeps the delivered value in result, sets the
 * label's top bit and calls sync again with itself, so the call continues from its saved label.
 */
package app.auth2;

import app.channelsource.sync.ChannelDao;

import db.d_2;

import fb.c_2;

public final class ReceiverContinuation extends c_2 {
    public ChannelDao callee;
    public Object result;
    public int label;
    public final ChannelDao receiver;

    public ReceiverContinuation(ChannelDao channelDao, d_2 continuation) {
        super(continuation);
        this.receiver = channelDao;
    }

    @Override
    public final Object r(Object value) {
        this.result = value;
        // Flag the continuation as resumed before re-entering the suspending call.
        this.label |= Integer.MIN_VALUE;
        // The first argument is passed as null because the resumed call reads its progress from
        // this continuation.
        return this.receiver.sync(null, this);
    }
}
