/*
 * A suspend lambda over a CoroutineScope that marks its WorkController as started and completes
 * the controller's signal; invoke runs a fresh copy at once and its body never suspends.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class StartSessionLambda extends SuspendLambda implements Function2 {

    public final WorkController parent;

    public StartSessionLambda(WorkController controller, Continuation continuation) {
        super(2, continuation);
        this.parent = controller;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // create ignores the scope, so each call gets a new instance bound to the same parent.
        StartSessionLambda lambda = (StartSessionLambda) create((Continuation) continuation, coroutineScope);
        Unit unit = Unit.INSTANCE;
        // The body's result is discarded; invoke always returns Unit.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new StartSessionLambda(this.parent, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming value is a failed Result.
        ResultKt.throwOnFailure(obj);
        WorkController parent = this.parent;
        // started is set before signal is completed, so the flag already reads true when
        // completion happens.
        parent.started = true;
        parent.signal.complete(null);
        return Unit.INSTANCE;
    }
}
