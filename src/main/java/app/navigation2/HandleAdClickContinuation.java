/*
 * Holds the suspended state of ActionHandler.handleAdClick, with slots for the host, the clicked
 * view and the AdItem. On resume it stores the result and re-enters that method with this frame.
 */
package app.navigation2;

import android.view.View;

import app.ads.AdItem;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleAdClickContinuation extends ContinuationImpl {
  public ActionHandler host;

  public View targetView;

  public AdItem selection;

  public Object result;

  public int label;

  public final ActionHandler outerHost;

  public HandleAdClickContinuation(ActionHandler hostScope, Continuation continuation) {
    super(continuation);
    this.outerHost = hostScope;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit marks this frame as resumed, so the method continues from its saved step.
    this.label |= Integer.MIN_VALUE;
    return this.outerHost.handleAdClick(null, null, this);
  }
}
