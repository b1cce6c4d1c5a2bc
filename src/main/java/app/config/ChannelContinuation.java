/*
 * Holds the suspended state of ObvaVexSettings.loadProfileCollection between suspensions: the
 * channel and database it needs, the last result and the state label. On resumption invokeSuspend
 * stores the result, sets the label's sign bit and calls loadProfileCollection again with null
 * arguments, passing itself as the continuation.
 */
package app.config;

import com.renmetix.androidcore.engine.database.CoreDatabase;
import com.renmetix.androidcore.engine.database.entity.Channel;

import app.continuations.ContinuationImpl;

import app.coroutines.Continuation;

public final class ChannelContinuation extends ContinuationImpl {
   public Channel channel;
   public CoreDatabase database;
   public Object result;
   public int label;
   public final ObvaVexSettings owner;

   public ChannelContinuation(ObvaVexSettings owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks the call as a resumption
      this.label |= 0x80000000;
      return this.owner.loadProfileCollection(null, null, this);
   }
}
