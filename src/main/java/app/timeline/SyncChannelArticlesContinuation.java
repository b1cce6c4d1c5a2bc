/*
 * Saved state for a suspended syncChannelArticles call. Two iterators, the current item and detail
 * response, a saved id, and a Ref.ObjectRef shared with the running code keep the loop's progress
 * across suspension points. invokeSuspend stores the resumed value and re-enters
 * syncChannelArticles with a null argument.
 */
package app.timeline;

import com.renmetix.androidcore.engine.timeline.json.ArticleDetailResponse;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class SyncChannelArticlesContinuation extends ContinuationImpl {
    public ArticleRepository savedRepository;
    public Object savedValue;
    public Object savedArg;
    public List articles;
    public Object result;
    public int label;
    public long savedId;
    public Iterator articleIterator;
    public Object mapState;
    public Object entryState;
    public Iterator entryIterator;
    public Object savedItem;
    public ArticleDetailResponse detail;
    /**
     * A Ref.ObjectRef is a mutable box, so writes made through it before a suspension are still
     * visible after the call resumes.
     */
    public Ref.ObjectRef savedHolder;

    public final ArticleRepository repository;

    public SyncChannelArticlesContinuation(ArticleRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object obj2 = this.repository.syncChannelArticles(null, this);
        return obj2;
    }
}
