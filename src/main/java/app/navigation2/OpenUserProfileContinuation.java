package app.navigation2;

import android.view.View;

import app.channel2.NotificationsNode;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for the suspending openUserProfile call. Its fields keep the locals that must survive a
 * suspension.
 */
public final class OpenUserProfileContinuation extends ContinuationImpl {
  public ActionHandler host;

  public View targetView;

  public NotificationsNode item;

  public Object result;

  public int label;

  public final ActionHandler outerHost;

  public OpenUserProfileContinuation(ActionHandler hostScope, Continuation continuation) {
    super(continuation);
    this.outerHost = hostScope;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit in label marks this call as a resumption of this frame.
    this.label |= Integer.MIN_VALUE;
    return this.outerHost.openUserProfile(null, this, null);
  }
}
