/*
 * Suspension frame for the static ArticleAppWidgetsRefreshWorker.refreshWidgets. It keeps the
 * resumed result plus refreshWorker and iterator fields that this class never writes, and on
 * resumption calls refreshWidgets with null, 0 and itself as the continuation.
 */
package app.reporter;

import com.renmetix.androidcore.engine.workers.ArticleAppWidgetsRefreshWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class ArticleAppWidgetsRefreshLoopContinuation extends ContinuationImpl {
   public ArticleAppWidgetsRefreshWorker refreshWorker;
   public Iterator iterator;
   public int label;
   public Object result;
   public int suspendMask;
   public final ArticleAppWidgetsRefreshWorker worker;

   public ArticleAppWidgetsRefreshLoopContinuation(ArticleAppWidgetsRefreshWorker worker, Continuation continuation) {
      super(continuation);
      this.worker = worker;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The resumption flag goes into suspendMask; label is left unchanged.
      this.suspendMask |= Integer.MIN_VALUE;
      return ArticleAppWidgetsRefreshWorker.refreshWidgets(this.worker, null, 0, this);
   }
}
