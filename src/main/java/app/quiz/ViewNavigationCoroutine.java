/*
 * Wraps a single navigate-up call, on the handle DimensionUtils.of returns for a view, as a
 * coroutine body; the body never suspends, so run and invoke both finish in one step with
 * navigateUp's result.
 */
package app.quiz;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import android.view.View;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import profile.actions.DimensionUtils;

import kotlin.ResultKt;

public final class ViewNavigationCoroutine extends app.coroutines.SuspendBlock implements Function2 {

    public final View view;

    public ViewNavigationCoroutine(View view, Continuation continuation) {
        super(2, continuation);
        this.view = view;
    }

    /** The navigation back of view, to run from a coroutine ({@link #run}). */
    public ViewNavigationCoroutine(View view) {
        this(view, null);
    }

    /** Runs the body in the caller's coroutine: navigates up from the view; returns whether it did. */
    public final Object run(Continuation continuation) {
        // No scope is passed; create ignores its second argument and only copies the view with the
        // new continuation.
        return ((ViewNavigationCoroutine) create(continuation, (Object) null)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // The scope argument is cast but otherwise unused.
        return ((ViewNavigationCoroutine) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ViewNavigationCoroutine(this.view, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before navigating.
        ResultKt.throwOnFailure(obj);
        return DimensionUtils.of(this.view).navigateUp();
    }
}
