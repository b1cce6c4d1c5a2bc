/*
 * A shared Function1 that takes a Boolean, ignores it and returns Unit; the cast and unboxing
 * still fail if the argument is null or not a Boolean.
 */
package app.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreBooleanAction extends Lambda implements Function1 {
  public static final IgnoreBooleanAction INSTANCE = new IgnoreBooleanAction(1);

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    ((Boolean) obj).booleanValue();
    return Unit.INSTANCE;
  }

  public IgnoreBooleanAction(int i) {
    super(i);
  }
}
