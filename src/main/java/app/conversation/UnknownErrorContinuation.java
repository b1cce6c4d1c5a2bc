/*
 * Coroutine body for AddParticipantsScreen that shows a generic error alert. invoke builds a fresh
 * copy through create and runs it with Unit. The alert uses the unknown-error title and message
 * from the screen's user policy and has an OK button, and it is shown through the screen's dialog
 * host. The body finishes in one step and returns Unit.
 */
package app.conversation;

import kotlinx.coroutines.CoroutineScope;

import app.core2.DialogHelper;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import app.alert.AlertParams;

import app.alert.AlertParamsFactory;

import localization.StringKey;

public final class UnknownErrorContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddParticipantsScreen this$0;

    public UnknownErrorContinuation(AddParticipantsScreen addParticipantsScreen, Continuation continuation) {
        super(2, continuation);
        this.this$0 = addParticipantsScreen;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Each invocation gets its own instance bound to the same screen, so no state carries over
        // between runs.
        return ((UnknownErrorContinuation) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UnknownErrorContinuation(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, and no alert is shown for it.
        ResultKt.throwOnFailure(obj);
        AddParticipantsScreen addParticipantsScreen = this.this$0;
        DialogHelper.showDialog(addParticipantsScreen.viewContext.getDialogHost(), AlertParamsFactory.createWithOk(AlertParams.factory, addParticipantsScreen.viewContext.getUserPolicy(), StringKey.UNKNOWN_ERROR_TITLE, StringKey.UNKNOWN_ERROR_MESSAGE), null, 6);
        return Unit.INSTANCE;
    }
}
