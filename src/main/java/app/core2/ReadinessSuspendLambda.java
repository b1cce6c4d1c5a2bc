/*
 * A two-argument suspend lambda that is given MutablePreferences and sets the channel screen's
 * error-code key to 0, with no suspension point.
 */
package app.core2;

import app.channel.ui.ChannelArticleScreen;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ReadinessSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        final MutablePreferences signal = (MutablePreferences)arg1;
        final Continuation continuation = (Continuation)arg2;
        ((ReadinessSuspendLambda) create(signal, continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Arity 2 matches the preferences and continuation arguments.
        ReadinessSuspendLambda lamdba = new ReadinessSuspendLambda(2, completion);
        lamdba.state = value;
        return lamdba;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the result being resumed with is a failure, its exception is rethrown here.
        ResultKt.throwOnFailure(result);

        MutablePreferences readinessSignal = (MutablePreferences) this.state;
        Preferences.Key readinessKey = ChannelArticleScreen.KEY_CHANNEL_ID;
        // The error code is reset to 0 in the preferences being edited.
        readinessSignal.set(ChannelArticleScreen.KEY_ERROR_CODE, 0);

        return Unit.INSTANCE;
    }

    public ReadinessSuspendLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
