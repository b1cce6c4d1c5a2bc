/*
 * Carries the state of AgendaDetail.renderHtml across a suspension. On resume, invokeSuspend
 * records the result and calls renderHtml again with this object.
 */
package app.channel2;

import app.article.ArticleFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EnrichContinuation extends ContinuationImpl {
    public int date;
    public AgendaDetail detail;
    public ArticleFlow flow;
    public Object result;
    public final AgendaDetail this$0;

    public EnrichContinuation(AgendaDetail agendaDetail, Continuation continuation) {
        super(continuation);
        this.this$0 = agendaDetail;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The int named date holds the resume flag; setting its sign bit marks this call as a
        // resume.
        this.date |= Integer.MIN_VALUE;
        return this.this$0.renderHtml(null, this);
    }
}
