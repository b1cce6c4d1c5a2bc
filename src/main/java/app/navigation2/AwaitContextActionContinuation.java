/*
 * Holds the suspended state of ActionHandler.awaitContextAction: its resume label, the latest
 * result and a shared selection reference that stays valid across suspension.
 */
package app.navigation2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class AwaitContextActionContinuation extends ContinuationImpl {
  public Ref.ObjectRef selection;

  public Object result;

  public int label;

  public final ActionHandler host;

  public AwaitContextActionContinuation(ActionHandler hostScope, Continuation continuation) {
    super(continuation);
    this.host = hostScope;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // By Kotlin coroutine convention, the sign bit of label marks this frame as resumed, so
    // awaitContextAction continues from the saved label.
    this.label |= Integer.MIN_VALUE;
    return this.host.awaitContextAction(null, this);
  }
}
