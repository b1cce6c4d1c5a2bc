/*
 * Suspension frame for ExternalDownloadFileWorker.doWork; on resumption it stores the result, sets
 * the sign bit of label and calls doWork again with itself, returning doWork's value.
 */
package app.reporter;

import com.renmetix.androidcore.engine.workers.ExternalDownloadFileWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExternalDownloadFileContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ExternalDownloadFileWorker worker;

   public ExternalDownloadFileContinuation(ExternalDownloadFileWorker worker, Continuation continuation) {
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
