/*
 * Suspend lambda that sets the loading flag on the host's account state to false. It finishes in
 * one step and returns Unit.
 */
package app.navigation2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class NavigateToHomeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final ActionHandler host;

  public NavigateToHomeCoroutine(ActionHandler host, Continuation completion) {
    super(2, completion);
    this.host = host;
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    // A fresh instance bound to the completion runs once. Unit is returned whatever the body
    // gives.
    NavigateToHomeCoroutine lambda = (NavigateToHomeCoroutine) create(scope, (Continuation) completion);
    Unit unit = Unit.INSTANCE;
    lambda.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new NavigateToHomeCoroutine(this.host, completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // If the coroutine resumed with a failure, this rethrows and the flag stays unchanged.
    ResultKt.throwOnFailure(result);
    // setValue runs on whatever thread the caller's coroutine dispatcher uses.
    this.host.appContext.getAccounts().getLoadingState().setValue(false);
    return Unit.INSTANCE;
  }
}
