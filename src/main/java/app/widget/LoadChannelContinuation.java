/*
 * Keeps the suspended state of loadChannels on the articles list widget configuration activity.
 * mainContent and dialogObserver hold values across suspensions. When resumed, invokeSuspend saves
 * the result and sets the sign bit of label to mark a resumed frame. It then re-enters
 * loadChannels with null and itself.
 */
package app.widget;

import com.renmetix.androidcore.content.widgets.configuration.ArticlesListAppWidgetConfigurationActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadChannelContinuation extends ContinuationImpl {
  public ArticlesListAppWidgetConfigurationActivity mainContent;
  public V1.d_2 dialogObserver;
  public Object result;
  public int label;
  public final ArticlesListAppWidgetConfigurationActivity this$0;

  public LoadChannelContinuation(ArticlesListAppWidgetConfigurationActivity articlesListAppWidgetConfigurationActivity, Continuation continuation) {
    super(continuation);
    this.this$0 = articlesListAppWidgetConfigurationActivity;
  }

  @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.loadChannels(null, this);
  }
}
