/*
 * Holds a suspended toArticleDetail call between suspension points, keeping its input, an
 * intermediate value and the repository. invokeSuspend stores the resumed result, sets the sign
 * bit of label and calls toArticleDetail again with a null argument.
 */
package app.timeline;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ToArticleDetailContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object savedValue;
    public ArticleRepository savedRepository;
    public Object savedInput;

    public final ArticleRepository repository;

    public ToArticleDetailContinuation(ArticleRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return repository.toArticleDetail(null, this);
    }
}
