/*
 * Saved state of a suspended fetchArticlesByIds call. invokeSuspend records the value the awaited
 * step produced, flags label with its sign bit as a resumption and re-enters fetchArticlesByIds
 * with a null argument and this object.
 */
package app.timeline;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchArticlesByIdsContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final ArticleRepository repository;

    public FetchArticlesByIdsContinuation(ArticleRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetchArticlesByIds = this.repository.fetchArticlesByIds(null, this);
        return fetchArticlesByIds;
    }
}
