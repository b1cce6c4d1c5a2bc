/*
 * Saved state for a suspended saveArticles call. The article list, the boolean flag, the iterator
 * and the current article keep the save loop's position across suspension points. invokeSuspend
 * resumes the call by passing null and false together with this object.
 */
package app.timeline;

import com.renmetix.androidcore.engine.timeline.json.Article;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveArticlesContinuation extends ContinuationImpl {
    public boolean flag;
    public List articles;
    public Object result;
    public int label;
    public Iterator articleIterator;
    public Article article;
    public Collection savedCollection;
    public ArticleRepository savedRepository;

    public final ArticleRepository repository;

    public SaveArticlesContinuation(ArticleRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // After this flag is set, saveArticles takes its inputs from the fields above, not from
        // the placeholder arguments.
        this.label |= Integer.MIN_VALUE;
        return repository.saveArticles(null, false, this);
    }
}
