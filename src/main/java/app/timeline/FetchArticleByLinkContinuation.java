/*
 * Holds the state of a suspended fetchArticleByLink call. invokeSuspend stores the awaited value
 * in result, sets the sign bit of label and calls fetchArticleByLink again with a null argument,
 * so it continues from the saved label.
 */
package app.timeline;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchArticleByLinkContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public ArticleRepository savedRepository;

    public final ArticleRepository repository;

    public FetchArticleByLinkContinuation(ArticleRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return repository.fetchArticleByLink(null, this);
    }
}
