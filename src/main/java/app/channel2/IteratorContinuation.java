/*
 * Carries the state of ArticleItem.buildContent across a suspension. On resume, invokeSuspend
 * records the delivered result and calls buildContent again with this object.
 */
package app.channel2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import xml.XmlElement;

import java.util.Iterator;

public final class IteratorContinuation extends ContinuationImpl {
    public ArticleItem context;
    public XmlElement element;
    public nb.v_2 ref;
    public Iterator iterator;
    public Cc.f_2 match;
    public Object result;
    public int sync;
    public final ArticleItem this$0;

    public IteratorContinuation(ArticleItem articleItem, Continuation continuation) {
        super(continuation);
        this.this$0 = articleItem;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The int named sync holds the resume flag; setting its sign bit marks a resume, so
        // buildContent continues from the saved fields.
        this.sync |= Integer.MIN_VALUE;
        return this.this$0.buildContent(this);
    }
}
