/*
 * Holds only the resume label and latest result for ActionHandler.handleRouteAction. On resume it
 * re-enters that method with this frame.
 */
package app.navigation2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleRouteActionContinuation extends ContinuationImpl {
  public Object result;

  public int label;

  public final ActionHandler host;

  public HandleRouteActionContinuation(ActionHandler hostScope, Continuation continuation) {
    super(continuation);
    this.host = hostScope;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit of label marks a resumed frame rather than a fresh call.
    this.label |= Integer.MIN_VALUE;
    return this.host.handleRouteAction(null, null, this);
  }
}
