/*
 * Holds the suspended state of ActionHandler.buildArticleDetail, with slots for the host and the
 * ArticleBundle being built. On resume it stores the result and re-enters that method with this
 * frame.
 */
package app.navigation2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.content.ArticleBundle;

public final class BuildArticleDetailContinuation extends ContinuationImpl {
  public ActionHandler host;
  public ArticleBundle item;
  public Object result;
  public int label;
  public final ActionHandler outerHost;

  public BuildArticleDetailContinuation(ActionHandler hostScope, Continuation continuation) {
    super(continuation);
    this.outerHost = hostScope;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit of label marks this frame as resumed, so the method continues from the saved
    // step.
    this.label |= Integer.MIN_VALUE;
    return this.outerHost.buildArticleDetail(null, this);
  }
}
