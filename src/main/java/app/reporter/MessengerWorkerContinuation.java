/*
 * Suspension frame for MessengerWorker.doWork; on resumption it stores the result, sets the sign
 * bit of label and re-enters doWork with itself as the continuation.
 */
package app.reporter;

import com.renmetix.androidcore.engine.workers.MessengerWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MessengerWorkerContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final MessengerWorker worker;

   public MessengerWorkerContinuation(MessengerWorker worker, Continuation continuation) {
      super(continuation);
      this.worker = worker;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.worker.doWork(this);
   }
}
