/*
 * Keeps a suspended filterArticlesBySource call alive across suspension points. articleIterator,
 * article and articleCollection hold the position in the loop over articles, and channel holds the
 * channel being filtered. invokeSuspend re-enters the static method with null arguments so it
 * resumes at that position.
 */
package app.timeline;

import com.renmetix.androidcore.engine.database.entity.Article;
import com.renmetix.androidcore.engine.database.entity.Channel;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FilterArticlesContinuation extends ContinuationImpl {
    public int label;
    public Channel channel;
    public Object result;
    public Iterator articleIterator;
    public Article article;
    public Object savedValue;
    public Collection articleCollection;
    public ArticleRepository savedRepository;

    public final ArticleRepository repository;

    public FilterArticlesContinuation(ArticleRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit set here tells filterArticlesBySource to reuse this object and its saved
        // loop state.
        this.label |= Integer.MIN_VALUE;
        return ArticleRepository.filterArticlesBySource(repository, null, null, this);
    }
}
