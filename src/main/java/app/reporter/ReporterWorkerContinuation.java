/*
 * Suspension frame for the static ReporterWorker.uploadMedia: it stores the resumed data in input,
 * sets the sign bit of label, and re-enters uploadMedia with two null arguments and itself. The
 * reporter, state, conversation, key and chat fields are not written in this class.
 */
package app.reporter;

import com.renmetix.androidcore.engine.workers.ReporterWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReporterWorkerContinuation extends ContinuationImpl {
   public ReporterWorker reporter;
   public Object state;
   public nb.v_2 conversation;
   public String key;
   public nb.v_2 chat;
   public Object input;
   public int label;
   public final ReporterWorker worker;

   public ReporterWorkerContinuation(ReporterWorker worker, Continuation continuation) {
      super(continuation);
      this.worker = worker;
   }

   @Override
   public final Object invokeSuspend(Object data) {
      this.input = data;
      this.label |= Integer.MIN_VALUE;
      return ReporterWorker.uploadMedia(this.worker, null, null, this);
   }
}
