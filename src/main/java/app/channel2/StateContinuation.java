/*
 * Carries the state of ArticleQuery.getChannel across a suspension. On resume, invokeSuspend calls
 * getChannel again with this object.
 */
package app.channel2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public Object result;
    public int createTime;
    public final ArticleQuery this$0;

    public StateContinuation(ArticleQuery articleQuery, Continuation continuation) {
        super(continuation);
        this.this$0 = articleQuery;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The int named createTime holds the resume flag, set in its sign bit.
        this.createTime |= Integer.MIN_VALUE;
        return this.this$0.getChannel(this);
    }
}
