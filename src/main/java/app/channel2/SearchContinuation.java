/*
 * Carries the state of SearchResultRepository.saveResults across a suspension. On resume,
 * invokeSuspend stores the delivered result and calls saveResults again with this object.
 */
package app.channel2;

import com.renmetix.androidcore.engine.database.entity.Channel;
import com.renmetix.androidcore.engine.search.json.SearchResponse;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class SearchContinuation extends ContinuationImpl {
    public Channel channel;
    public SearchResultRepository helper;
    public List item;
    public Object result;
    public SearchResponse response;
    public final SearchResultRepository this$0;
    public int index;
    public int reason;

    public SearchContinuation(SearchResultRepository searchResultRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = searchResultRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The int named reason holds the resume flag; its sign bit marks a resume, so saveResults
        // can take its inputs from this object's saved fields.
        this.reason |= Integer.MIN_VALUE;
        return this.this$0.saveResults(null, 0, this);
    }
}
