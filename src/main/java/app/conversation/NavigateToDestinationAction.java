package app.conversation;

import android.os.Bundle;
import android.view.View;

import com.renmetix.androidcore.android.NavDestinationVariables;

import app.channel2.ServiceContext;
import app.params.Navigator;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import profile.actions.DimensionUtils;

/**
 * Coroutine body that navigates once. It holds no state beyond viewModel and view.
 */
public final class NavigateToDestinationAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddParticipantsScreen viewModel;
    public final View view;

    public NavigateToDestinationAction(AddParticipantsScreen repository, View targetView, Continuation continuation) {
        viewModel = repository;
        view = targetView;
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invocation builds a fresh instance through create and runs invokeSuspend on it at once, so repeated
        // calls share no progress.
        NavigateToDestinationAction action = (NavigateToDestinationAction) create(p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new NavigateToDestinationAction(viewModel, view, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The edit screen's conversation is the navigation state.
        ServiceContext navigationState = viewModel.conversation;
        ServiceContext parentState = navigationState.parent;
        // The parent state wins when present. Otherwise the root (the one context without a parent) is the
        // destination.
        ServiceContext destination = parentState == null ? navigationState.getRootContext() : parentState;
        Bundle bundle = new Bundle();
        // The key string must match the one the destination reads.
        bundle.putParcelable("navDestinationVariables", new NavDestinationVariables(destination.toParcelable(), null));
        Navigator.navigate(DimensionUtils.findNavController(view), 2131230784, bundle, 12);
        return Unit.INSTANCE;
    }
}
