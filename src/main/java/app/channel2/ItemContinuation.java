/*
 * Carries the state of SearchResultRepository.queryCachedResults across a suspension. On resume,
 * invokeSuspend stores the result and calls that method again with this object.
 */
package app.channel2;

import app.ui.sections.CommentsSection;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemContinuation extends ContinuationImpl {
    public SearchResultRepository helper;
    public CommentsSection item;
    public Object result;
    public int type;
    public final SearchResultRepository this$0;

    public ItemContinuation(SearchResultRepository searchResultRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = searchResultRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The int named type holds the resume flag; its sign bit tells queryCachedResults to reuse
        // this object's saved fields.
        this.type |= Integer.MIN_VALUE;
        return this.this$0.queryCachedResults(null, this);
    }
}
