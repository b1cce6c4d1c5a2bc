/*
 * Records an article detail's "open" analytics event as a coroutine step. invoke builds a fresh
 * copy bound to the caller's completion and runs it. r then advances by label: in state 0 it
 * stores the event through the article's database repository, and in state 1 it finishes once
 * resumed after a suspension.
 */
package app.articledetail;

import app.analytics.AnalyticsEvents;
import app.channel2.ArticleItem;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that records that the article of an article detail was opened: the article's "open" analytics
 * event, stored for sending with the other events.
 */
public final class ArticleOpenTask extends fb.SuspendLambda implements Function2 {
    public final ArticleDetailViewModel viewModel;
    private int label;

    public ArticleOpenTask(ArticleDetailViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ArticleOpenTask) o((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation o(Continuation completion, Object value) {
        return new ArticleOpenTask(this.viewModel, completion);
    }

    @Override
    public final Object r(Object result) {
        // label 0 is the first run and 1 a resumption after the store suspended; any other value
        // means an invalid resume.
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // label is set before the call so that a resumption lands in case 1 instead of
                // storing the event twice.
                this.label = 1;
                ArticleItem item = this.viewModel.articleItem;
                Object stored = item.getDatabaseRepository().transact(
                        AnalyticsEvents.articleEvent("open", item.articleDetail.getArticle()), false, this);
                // When the store suspends, COROUTINE_SUSPENDED goes back to the caller; otherwise
                // the event was stored at once and the task finishes.
                if (stored == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return stored;
                }
                return Unit.INSTANCE;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
