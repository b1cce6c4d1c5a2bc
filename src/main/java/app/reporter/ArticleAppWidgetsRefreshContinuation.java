/*
 * Suspension frame for ArticleAppWidgetsRefreshWorker.doWork: it keeps the resumed result and a
 * label, and on resumption re-enters doWork with itself as the continuation.
 */
package app.reporter;

import com.renmetix.androidcore.engine.workers.ArticleAppWidgetsRefreshWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ArticleAppWidgetsRefreshContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ArticleAppWidgetsRefreshWorker worker;

   public ArticleAppWidgetsRefreshContinuation(ArticleAppWidgetsRefreshWorker worker, Continuation continuation) {
      super(continuation);
      this.worker = worker;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label flags this frame as a resumption before doWork is called
      // again.
      this.label |= Integer.MIN_VALUE;
      return this.worker.doWork(this);
   }
}
