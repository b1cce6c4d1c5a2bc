/*
 * Carries the state of ArticleItem.buildMediaText across a suspension. On resume, invokeSuspend
 * stores the delivered result and calls buildMediaText again with this object.
 */
package app.channel2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

public final class CollectionContinuation extends ContinuationImpl {
    public Collection collection;
    public ArticleItem context;
    public Iterator iterator;
    public Object result;
    public int label;
    public final ArticleItem this$0;

    public CollectionContinuation(ArticleItem articleItem, Continuation continuation) {
        super(continuation);
        this.this$0 = articleItem;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resume, so buildMediaText can reuse this object and its
        // saved fields instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.buildMediaText(this);
    }
}
