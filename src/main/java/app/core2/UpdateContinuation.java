/*
 * Holds the suspended state of MainViewModel.logout between suspensions, in label, p$0, I$0 and
 * result. When resumed, invokeSuspend saves the result, sets the sign bit of label to mark this
 * object as a resumed frame, and calls logout again with itself.
 */
package app.core2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateContinuation extends ContinuationImpl {
  public int label;
  public MainViewModel p$0;
  public int I$0;
  public Object result;
  public final MainViewModel this$0;

  public UpdateContinuation(MainViewModel mainViewModel, Continuation continuation) {
    super(continuation);
    this.this$0 = mainViewModel;
  }

  @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.logout(this);
  }
}
