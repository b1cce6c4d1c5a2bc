/*
 * Suspend block that shows an unknown-error dialog on the view model's host. It passes
 * DialogHelper.showDialog an alert built by AlertParamsFactory.createWithOk from the
 * UNKNOWN_ERROR_TITLE and UNKNOWN_ERROR_MESSAGE strings. It finishes in one step without
 * suspending.
 */
package app.destination.factory;

import app.alert.AlertParams;
import app.alert.AlertParamsFactory;

import app.core2.DialogHelper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import localization.StringKey;

public final class UnknownErrorLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConversationViewModel viewModel;

    public UnknownErrorLambda(ConversationViewModel conversationViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = conversationViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is ignored. A fresh instance bound to the given continuation runs the
        // body once with Unit, and Unit is returned.
        UnknownErrorLambda lambda = (UnknownErrorLambda) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UnknownErrorLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result handed in is thrown here, before any dialog is shown.
        ResultKt.throwOnFailure(obj);
        ConversationViewModel conversationViewModel = this.viewModel;
        DialogHelper.showDialog(conversationViewModel.host.getDialogHost(), AlertParamsFactory.createWithOk(AlertParams.factory, conversationViewModel.host.getStrings(), StringKey.UNKNOWN_ERROR_TITLE, StringKey.UNKNOWN_ERROR_MESSAGE), null,
                6);
        return Unit.INSTANCE;
    }
}
