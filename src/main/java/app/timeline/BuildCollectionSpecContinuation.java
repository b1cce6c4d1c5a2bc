/*
 * Keeps the state of a suspended ArticleRepository.buildCollectionSpec call. Partial results and
 * loop counters are held in fields between suspension points, and invokeSuspend resumes the call
 * by passing this object back.
 */
package app.timeline;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BuildCollectionSpecContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object firstResult;
    public Object secondResult;
    public int index;
    public int count;

    public final ArticleRepository repository;

    public BuildCollectionSpecContinuation(ArticleRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this object as a resumption, so buildCollectionSpec reads its
        // progress from these fields rather than from the null and zero arguments.
        this.label |= Integer.MIN_VALUE;
        return ArticleRepository.buildCollectionSpec(repository, null, 0, 0, this);
    }
}
