/*
 * Holds the suspended state of ArticlesInsertSource.loadArticles: saved locals, the resume result
 * and a label. On resume it stores the result, sets the label's top bit and calls loadArticles
 * again with null, null, zero and itself.
 */
package app.articles;

import app.channel2.ChannelContent;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public ChannelContent context;
    public ArticlesInsertSource inserter;
    public int offset;
    public Object result;
    public int label;
    public final ArticlesInsertSource outer;

    public LoadContinuation(ArticlesInsertSource articlesInsertSource, Continuation continuation) {
        super(continuation);
        this.outer = articlesInsertSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.loadArticles(null, null, 0, this);
    }
}
