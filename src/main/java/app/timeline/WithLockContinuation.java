/*
 * Saved state for a suspended withLock call. It keeps the Function1 block passed in, so that block
 * is still available when the call resumes. invokeSuspend stores the result, flags label as a
 * resumption and calls withLock with a null block and this object.
 */
package app.timeline;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class WithLockContinuation extends ContinuationImpl {
    public ArticleRepository savedRepository;
    public Object result;
    public Function1 block;
    public int label;

    public final ArticleRepository repository;

    public WithLockContinuation(ArticleRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return repository.withLock(null, this);
    }
}
