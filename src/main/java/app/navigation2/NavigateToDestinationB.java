/*
 * Suspend lambda that navigates from the captured view's nav controller, passing the captured
 * argument bundle and a fixed number to Navigator.navigate. It runs to completion without
 * suspending.
 */
package app.navigation2;

import android.os.Bundle;
import android.view.View;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import app.params.Navigator;
import profile.actions.DimensionUtils;

public final class NavigateToDestinationB extends SuspendLambda implements Function2<Object, Object, Object> {
  public final View targetView;

  public final Bundle navArguments;

  public NavigateToDestinationB(View view, Bundle bundle, Continuation completion) {
    super(2, completion);
    this.targetView = view;
    this.navArguments = bundle;
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    // A fresh instance bound to the completion runs once. Unit is returned because the body
    // finishes in one step.
    NavigateToDestinationB lambda = (NavigateToDestinationB) create(scope, (Continuation) completion);
    Unit unit = Unit.INSTANCE;
    lambda.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    // The new instance shares the captured view and argument bundle.
    return new NavigateToDestinationB(this.targetView, this.navArguments, completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // If the coroutine resumed with a failure, this rethrows before navigating.
    ResultKt.throwOnFailure(result);
    // The view must already be attached to a navigation host, because the nav controller is looked
    // up from it.
    Navigator.navigate(DimensionUtils.findNavController(this.targetView), 2131231733, this.navArguments, 12);
    return Unit.INSTANCE;
  }
}
