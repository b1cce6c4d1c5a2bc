/*
 * Holds the suspended state of MainViewModel.ensureLoggedIn. When resumed, invokeSuspend saves the
 * result, sets the sign bit of state to mark this object as a resumed frame, and calls
 * ensureLoggedIn again with itself.
 */
package app.core2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StartContinuation extends ContinuationImpl {
  public MainViewModel p$0;
  public Object result;
  public int state;
  public final MainViewModel this$0;

  public StartContinuation(MainViewModel mainViewModel, Continuation continuation) {
    super(continuation);
    this.this$0 = mainViewModel;
  }

  @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.state |= Integer.MIN_VALUE;
    return this.this$0.ensureLoggedIn(this);
  }
}
