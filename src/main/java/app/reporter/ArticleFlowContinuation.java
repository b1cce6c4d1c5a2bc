/*
 * Suspension frame for MessagingBridge.sendMessage: it stores the resumed value in input, sets the
 * sign bit of label, and re-enters sendMessage with four null arguments and itself. The firstArg
 * to fourthArg and request2 fields are not written in this class.
 */
package app.reporter;

import app.inbox.Message2;
import app.messaging.MessagingBridge;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ArticleFlowContinuation extends ContinuationImpl {
   public Object firstArg;
   public Object secondArg;
   public Object thirdArg;
   public Object fourthArg;
   public Message2 request2;
   public Object input;
   public int label;
   public final MessagingBridge service;

   public ArticleFlowContinuation(MessagingBridge service, Continuation continuation) {
      super(continuation);
      this.service = service;
   }

   @Override
   public final Object invokeSuspend(Object arg) {
      this.input = arg;
      this.label |= Integer.MIN_VALUE;
      return this.service.sendMessage(null, null, null, null, this);
   }
}
