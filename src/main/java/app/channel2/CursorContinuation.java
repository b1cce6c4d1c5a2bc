/*
 * Carries the state of SearchResultRepository.loadEngine across a suspension. On resume,
 * invokeSuspend stores the result and calls loadEngine again with this object.
 */
package app.channel2;

import app.channelsource.sync.ChannelDao;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CursorContinuation extends ContinuationImpl {
    public Object result;
    public ChannelDao cursor;
    public int selection;
    public final SearchResultRepository this$0;

    public CursorContinuation(SearchResultRepository searchResultRepository, Continuation<? super CursorContinuation> continuation) {
        super((Continuation<Object>) (Continuation<?>) continuation);
        this.this$0 = searchResultRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The int named selection holds the resume flag: its sign bit tells loadEngine to continue
        // from the saved state rather than start afresh.
        this.selection |= Integer.MIN_VALUE;
        return this.this$0.loadEngine(this);
    }
}
