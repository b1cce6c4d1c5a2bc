/*
 * Suspension frame for ArticleImagesDownloadWorker.doWork; on resumption it stores the result,
 * sets the sign bit of label and calls doWork again with itself, returning whatever doWork
 * returns.
 */
package app.reporter;

import com.renmetix.androidcore.engine.workers.ArticleImagesDownloadWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ArticleImagesDownloadContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ArticleImagesDownloadWorker worker;

   public ArticleImagesDownloadContinuation(ArticleImagesDownloadWorker worker, Continuation continuation) {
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
