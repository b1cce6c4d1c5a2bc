/*
 * Hands a one-shot boolean result back to a suspended coroutine owned by a MainViewModel. resume
 * first removes this object from the owner's pendingActions, then resumes the stored continuation.
 * For id 1, the continuation resumes with Unit only on true; on false this call leaves it
 * suspended.
 */
package app.core2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

public final class ResultCallback {
  public final Continuation continuation;
  public final int id;
  public final MainViewModel owner;

  public ResultCallback(MainViewModel mainViewModel, SafeContinuation safeContinuation, int i) {
    this.id = i;
    this.owner = mainViewModel;
    this.continuation = safeContinuation;
  }

  public final void resume(boolean z) {
    int i = this.id;
    MainViewModel mainViewModel = this.owner;
    switch (i) {
      case 0:
        // Removing before resuming keeps pendingActions from holding a callback whose continuation
        // has already run.
        mainViewModel.pendingActions.remove(this);
        this.continuation.resumeWith(Boolean.valueOf(z));
        return;
      case 1:
        mainViewModel.pendingActions.remove(this);
        if (z) {
          this.continuation.resumeWith(Unit.INSTANCE);
          return;
        }
        return;
      default:
        mainViewModel.pendingActions.remove(this);
        this.continuation.resumeWith(Boolean.valueOf(z));
        return;
    }
  }
}
