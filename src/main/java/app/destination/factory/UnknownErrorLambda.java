package app.destination.factory;

import app.alert.AlertParams;
import app.alert.AlertParamsFactory;

import app.core2.DialogHelper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import localization.StringKey;

/**
 * Shows the generic unknown-error dialog with an OK button. It never suspends.
 */
public final class UnknownErrorLambda extends SuspendLambda implements Function2 {
    public final ConversationViewModel viewModel;

    public UnknownErrorLambda(ConversationViewModel conversationViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = conversationViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Ec.D_2 scope = (Ec.D_2) obj;
        // Builds a fresh instance bound to the given continuation and runs it straight away. This
        // instance is never resumed itself.
        UnknownErrorLambda lambda = (UnknownErrorLambda) o((Continuation) obj2, scope);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation o(Continuation continuation, Object obj) {
        // Each call gets its own instance, so no continuation state is shared between launches.
        return new UnknownErrorLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        s2.C_2.D(obj);
        ConversationViewModel conversationViewModel = this.viewModel;
        // Title and message come from localized strings. The dialog is shown on the host's dialog
        // host.
        DialogHelper.showDialog(conversationViewModel.host.getDialogHost(), AlertParamsFactory.createWithOk(AlertParams.factory, conversationViewModel.host.getStrings(), StringKey.UNKNOWN_ERROR_TITLE, StringKey.UNKNOWN_ERROR_MESSAGE), null,
                6);
        return Unit.INSTANCE;
    }
}
