/*
 * A coroutine body that, when run, registers a ValueObserver on the results model's
 * filtersByProfile against the fragment's lifecycle owner. invoke builds a fresh copy through
 * create with the given continuation and runs it at once. The body has no suspension point, so it
 * finishes in one step and returns Unit.
 */
package app.browse.search;

import app.notifications.ValueObserver;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import app.coroutines.SuspendBlock;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import results.ResultKt;

import runtime.Intrinsics;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoadProfileCoroutine extends SuspendBlock implements Function2 {
    /**
     * Despite its name this holds the fragment; create copies it into each new instance, and the
     * body reads the fragment's model and lifecycle owner from it.
     */
    public final DestinationFragment viewModel;

    public LoadProfileCoroutine(DestinationFragment destinationFragment, Continuation continuation) {
        super(2, continuation);
        this.viewModel = destinationFragment;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // The scope argument is passed to create but not kept; only the fragment and the
        // continuation carry over.
        LoadProfileCoroutine loadProfileCoroutine = (LoadProfileCoroutine) create((Continuation) obj2, scope);
        Unit unit = Unit.INSTANCE;
        loadProfileCoroutine.invokeSuspend(unit);
        return unit;
    }

    /** Runs this body once for the page, as DestinationFragment does each time the page is started. */
    public static Object collectResults(DestinationFragment fragment) {
        return new LoadProfileCoroutine(fragment, null).invokeSuspend(Unit.INSTANCE);
    }

    @Override // coroutine.SuspendLambda
    public final Continuation create(Continuation continuation, Object obj) {
        return new LoadProfileCoroutine(this.viewModel, continuation);
    }

    @Override // coroutine.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.checkResult(obj);
        DestinationFragment fragment = this.viewModel;
        SearchResultsViewModel searchResultsViewModel = fragment.viewModel;
        // The model must be set on the fragment before this body runs.
        if (searchResultsViewModel != null) {
            // The observer is tied to the fragment's lifecycle owner rather than registered
            // without one.
            searchResultsViewModel.filtersByProfile.observe(fragment.lifecycleOwner(), new ValueObserver(1));
            return Unit.INSTANCE;
        }
        // If the model is still null, the method ends in an exception, either from
        // throwUninitialized or from the throw after it.
        Intrinsics.throwUninitialized("viewModel");
        throw null;
    }
}
