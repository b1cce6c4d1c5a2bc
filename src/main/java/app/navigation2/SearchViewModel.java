package app.navigation2;

import android.view.View;

import app.channel2.ServiceContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for routeContext. The host, selection and view survive suspension.
 */
public final class SearchViewModel extends ContinuationImpl {
  public ActionHandler host;

  public ServiceContext selection;

  public View targetView;

  public Object result;

  public int label;

  public final ActionHandler outerHost;

  public SearchViewModel(ActionHandler hostScope, Continuation continuation) {
    super(continuation);
    this.outerHost = hostScope;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit marks this call as a resumption of this frame.
    this.label |= Integer.MIN_VALUE;
    return this.outerHost.routeContext(null, null, false, this);
  }
}
