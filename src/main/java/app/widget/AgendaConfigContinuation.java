/*
 * Carries the suspended state of loadAgenda on the agenda widget configuration activity. Across
 * suspensions, L$0 to L$4 keep a RootNode, a collection, an iterator, the current element and a
 * Channel. When resumed, invokeSuspend saves the result and sets the sign bit of label to mark a
 * resumed frame. It then re-enters loadAgenda with null as the first argument and itself as the
 * continuation.
 */
package app.widget;

import com.renmetix.androidcore.content.widgets.configuration.AgendaAppWidgetConfigurationActivity;
import com.renmetix.androidcore.engine.database.entity.Channel;

import app.channel2.RootNode;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

public final class AgendaConfigContinuation extends ContinuationImpl {
  public RootNode L$0;
  public Collection L$1;
  public Iterator L$2;
  public Object L$3;
  public Channel L$4;
  public Object result;
  public int label;
  public final AgendaAppWidgetConfigurationActivity this$0;

  public AgendaConfigContinuation(AgendaAppWidgetConfigurationActivity agendaAppWidgetConfigurationActivity, Continuation continuation) {
    super(continuation);
    this.this$0 = agendaAppWidgetConfigurationActivity;
  }

  @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.loadAgenda(null, this);
  }
}
