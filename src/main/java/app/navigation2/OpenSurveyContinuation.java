/*
 * Holds the suspended state of ActionHandler.openSurvey, with slots for the host, the
 * SurveyInsert, a ServiceContext and the view. On resume it stores the result and re-enters that
 * method with this frame.
 */
package app.navigation2;

import android.view.View;

import app.channel2.ServiceContext;
import app.forms.SurveyInsert;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OpenSurveyContinuation extends ContinuationImpl {
  public ActionHandler host;

  public SurveyInsert item;

  public ServiceContext item2;

  public View targetView;

  public Object result;

  public int label;

  public final ActionHandler outerHost;

  public OpenSurveyContinuation(ActionHandler hostScope, Continuation continuation) {
    super(continuation);
    this.outerHost = hostScope;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit of label marks this frame as resumed, so the method continues from its saved
    // step.
    this.label |= Integer.MIN_VALUE;
    return this.outerHost.openSurvey(null, null, null, this);
  }
}
