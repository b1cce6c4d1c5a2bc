/*
 * Carries the state of the static ArticleItem.buildHtml across a suspension. On resume,
 * invokeSuspend records the delivered result and calls buildHtml again for the same ArticleItem,
 * passing this object as its continuation.
 */
package app.channel2;

import app.article.ArticleFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Map;

public final class ContextContinuation extends ContinuationImpl {
    public ArticleItem context;
    public ArticleFlow flow;
    public Map params;
    public Map extras;
    public String text;
    public Map attributes;
    public Object result;
    public int cache;
    public final ArticleItem this$0;

    public ContextContinuation(ArticleItem articleItem, Continuation<? super ContextContinuation> continuation) {
        super((Continuation<Object>) (Continuation<?>) continuation);
        this.this$0 = articleItem;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Here the int named cache holds the resume flag: its sign bit tells buildHtml to reuse
        // this object and its saved fields.
        this.cache |= Integer.MIN_VALUE;
        return ArticleItem.buildHtml(this.this$0, null, this);
    }
}
