/*
 * Holds the suspended state of ProfileCollectionLoader.loadCollection: the service context, the
 * last result and the state label. invokeSuspend records the result, sets the label's sign bit and
 * calls loadCollection again with a null context and itself as the continuation.
 */
package app.config;

import app.channel2.ServiceContext;

import app.continuations.ContinuationImpl;

import app.coroutines.Continuation;

public final class ConfigContinuation extends ContinuationImpl {
   public ServiceContext context;
   public Object result;
   public int label;
   public final ProfileCollectionLoader owner;

   public ConfigContinuation(ProfileCollectionLoader owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks the call as a resumption
      this.label |= 0x80000000;
      return this.owner.loadCollection(null, this);
   }
}
