/*
 * A continuation for the static GestureDetection.awaitGesture: on resume it stores the value in
 * value, sets the sign bit of label and calls awaitGesture with two nulls and itself; it keeps no
 * outer object because the target is static.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import pointer.PointerChange;
import pointer.PointerScope;

public final class SecondResumeState extends ContinuationImpl {
  public Object value;
  public int label;
  public PointerScope solver;
  public PointerChange handler;

  public SecondResumeState(Continuation continuation) {
    super(continuation);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.value = result;
    this.label |= Integer.MIN_VALUE;
    return GestureDetection.awaitGesture(null, null, this);
  }
}
