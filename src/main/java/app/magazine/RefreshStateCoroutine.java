/*
 * Recomputes the view model's state in one step without suspending: it calls buildState and passes
 * the result, with the state holder, to Hd.d_2.f. In its non-zero modes, CallbackFunction launches
 * this together with ArticleCacheCoroutine. It gives this coroutine no dispatcher, while the cache
 * coroutine gets Dispatchers.c.
 */
package app.magazine;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import app.coroutines.SuspendBlock;

import kotlin.jvm.functions.Function2;

import s2.C_2;

public final class RefreshStateCoroutine extends SuspendBlock implements Function2<Object, Object, Object> {
    public final SearchDestination viewModel;

    public RefreshStateCoroutine(SearchDestination channelItemLabel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = channelItemLabel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RefreshStateCoroutine refreshStateCoroutine = (RefreshStateCoroutine) create((Continuation) obj2, (CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        refreshStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new RefreshStateCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        C_2.D(obj);
        SearchDestination channelItemLabel = this.viewModel;
        Hd.d_2.f(channelItemLabel.state, channelItemLabel.buildState());
        return Unit.INSTANCE;
    }
}
