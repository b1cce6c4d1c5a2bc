/*
 * Two-argument suspend lambda that writes its stored int into a MutablePreferences under
 * ChannelArticleScreen.KEY_ERROR_CODE. invoke casts the first argument, copies the lambda through
 * create so the preferences land in the copy's session field, then runs invokeSuspend once; it
 * always returns Unit and never suspends.
 */
package app.reporter;

import app.channel.ui.ChannelArticleScreen;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ProgressReportLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object session;
    /**
     * The value written on every invocation; it is fixed at construction and carried into each
     * copy by create.
     */
    public final int value;


    /** The lambda as the widgets refresh builds it, with no completion yet. */
    public ProgressReportLambda(int value) {
        this(value, null);
    }

    public ProgressReportLambda(int value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        MutablePreferences mutablePreferences = (MutablePreferences) preferences;
        // Each call works on a fresh copy from create, so session is never shared between invocations.
        ProgressReportLambda lambda = (ProgressReportLambda) this.create(mutablePreferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object session, Continuation continuation) {
        ProgressReportLambda lambda = new ProgressReportLambda(this.value, continuation);
        lambda.session = session;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows when the passed result is a failure; invoke always passes Unit,
        // so on that path this step does not throw.
        ResultKt.throwOnFailure(result);
        MutablePreferences session = (MutablePreferences) this.session;
        Preferences.Key preferenceKey = ChannelArticleScreen.PREFERENCE_KEY;
        // Boxes value and stores it, replacing any earlier value under that key; with value 3 the
        // key then holds 3.
        session.set(ChannelArticleScreen.KEY_ERROR_CODE, new Integer(this.value));
        return Unit.INSTANCE;
    }
}
