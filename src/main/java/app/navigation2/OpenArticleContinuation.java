/*
 * Holds the suspended state of ActionHandler.openArticle, with slots for the host, the view and
 * the channel id. On resume it stores the result and re-enters that method with this frame.
 */
package app.navigation2;

import android.view.View;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OpenArticleContinuation extends ContinuationImpl {
  public ActionHandler host;

  public View targetView;

  public long channelId;

  public Object result;

  public int label;

  public final ActionHandler outerHost;

  public OpenArticleContinuation(ActionHandler hostScope, Continuation continuation) {
    super(continuation);
    this.outerHost = hostScope;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit marks this frame as resumed, so the method continues from its saved step.
    this.label |= Integer.MIN_VALUE;
    return this.outerHost.openArticle(0L, null, null, this);
  }
}
