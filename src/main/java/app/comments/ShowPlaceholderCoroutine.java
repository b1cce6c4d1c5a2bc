/*
 * Coroutine body that sets pendingJob to true on the view model when it is in comment mode and
 * suppressed is false. CommentsSetupCoroutine observes pendingJob with an EventHandlerLambda. The
 * body never suspends, so invoke runs it straight through.
 */
package app.comments;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import app.livedata.ContextProviders;

public final class ShowPlaceholderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArticleCommentsModel viewModel;
    public final boolean suppressed;

    public ShowPlaceholderCoroutine(Continuation continuation, ArticleCommentsModel commentsViewModel, boolean suppressed) {
        super(2, continuation);
        this.viewModel = commentsViewModel;
        this.suppressed = suppressed;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; the copy keeps the view model and the flag and takes the
        // new continuation.
        return new ShowPlaceholderCoroutine(continuation, this.viewModel, this.suppressed);
    }

    @Override  // mb.Function2
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        ShowPlaceholderCoroutine coroutine = (ShowPlaceholderCoroutine) this.create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped and Unit is returned; the body ends with Unit
        // anyway.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ArticleCommentsModel viewModel = this.viewModel;
        // Outside comment mode, or when suppressed is true, nothing is posted.
        if(viewModel.isCommentMode && !this.suppressed) {
            ContextProviders.update(viewModel.pendingJob, Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
