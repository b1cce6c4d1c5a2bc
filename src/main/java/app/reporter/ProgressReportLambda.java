package app.reporter;

import app.channel.ui.ChannelArticleScreen;
import db.Continuation;
import eb.CoroutineSingletons;
import fb.SuspendLambda;
import mb.Function2;
import s2.C_2;
import Za.Unit;

/**
 * Suspend lambda that stores value in the preferences session under
 * ChannelArticleScreen.KEY_ERROR_CODE.
 */
public final class ProgressReportLambda extends SuspendLambda implements Function2 {
    public Object session;
    public final int value;


    public ProgressReportLambda(int value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        L1.b_2 mutablePreferences = (L1.b_2) preferences;
        // Each call works on a fresh copy from o, so session is never shared between invocations.
        ProgressReportLambda lambda = (ProgressReportLambda) this.o((Continuation) continuation, mutablePreferences);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped and Unit returned. The body never suspends, so
        // nothing is lost.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation o(Continuation continuation, Object session) {
        ProgressReportLambda lambda = new ProgressReportLambda(this.value, continuation);
        lambda.session = session;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        C_2.D(result);
        L1.b_2 session = (L1.b_2) this.session;
        L1.e_2 preferenceKey = ChannelArticleScreen.PREFERENCE_KEY;
        session.c(ChannelArticleScreen.KEY_ERROR_CODE, new Integer(this.value));
        return Unit.INSTANCE;
    }
}
