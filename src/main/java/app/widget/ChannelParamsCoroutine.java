/*
 * A suspend lambda that writes the selected channel into a MutablePreferences: its id under
 * DiskCache.KEY_CHANNEL_ID and its category under DiskCache.KEY_CHANNEL_CATEGORY. invoke creates a
 * fresh copy through o, with the preferences stored in L$0, and runs its body at once. The body
 * has no suspension point, so the write finishes within that call.
 */
package app.widget;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.cache3.DiskCache;
import app.channel2.ChannelContent;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ChannelParamsCoroutine extends SuspendLambda implements Function2 {
  public Object L$0;
  public final ChannelContent $state;

  public ChannelParamsCoroutine(ChannelContent channelContent, Continuation continuation) {
    super(2, continuation);
    this.$state = channelContent;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    MutablePreferences preferences = (MutablePreferences) obj;
    ChannelParamsCoroutine coroutine = (ChannelParamsCoroutine) o((Continuation) obj2, preferences);
    Unit unit = Unit.INSTANCE;
    // The return value of invokeSuspend is dropped; with no suspension point the body always
    // completes here, and invoke returns Unit.
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation o(Continuation continuation, Object obj) {
    ChannelParamsCoroutine coroutine = new ChannelParamsCoroutine(this.$state, continuation);
    coroutine.L$0 = obj;
    return coroutine;
  }

  @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // If the value passed in carries a failure, it is rethrown here before any preference is
    // written.
    ResultKt.throwOnFailure(obj);
    MutablePreferences preferences = (MutablePreferences) this.L$0;
    Preferences.Key f = DiskCache.KEY_CHANNEL_ID;
    preferences.set(DiskCache.KEY_CHANNEL_ID, new Long(this.$state.channel.getId()));
    preferences.set(DiskCache.KEY_CHANNEL_CATEGORY, this.$state.channel.getCategory());
    return Unit.INSTANCE;
  }
}
