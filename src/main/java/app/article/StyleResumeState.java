/*
 * Keeps the suspended state of ArticleStyle.resolveStyle: on resume, invokeSuspend stores the
 * result and calls resolveStyle again with this object, which carries labelState and styleRef
 * across the suspension.
 */
package app.article;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StyleResumeState extends ContinuationImpl {
    public int labelState;
    public final ArticleStyle owner;
    public Object result;
    public ArticleStyle styleRef;

    public StyleResumeState(ArticleStyle articleStyle, Continuation continuation) {
        super(continuation);
        this.owner = articleStyle;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit marks the call as a resume, so it can be told apart from a fresh
        // call.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.resolveStyle(this);
    }
}
