package app.conversation;

import Ec.D_2;

import android.os.Bundle;
import android.view.View;

import com.renmetix.androidcore.android.NavDestinationVariables;

import app.channel2.U_2;

import s2.C_2;

/**
 * Coroutine body that navigates once. It holds no state beyond viewModel and view.
 */
public final class NavigateToDestinationAction extends fb.i_2 implements mb.n_2 {
    public final MessengerRepository viewModel;
    public final View view;

    public NavigateToDestinationAction(MessengerRepository repository, View targetView, db.d_2 continuation) {
        viewModel = repository;
        view = targetView;
        super(2, continuation);
    }

    @Override
    public final Object l(Object p1, Object p2) {
        D_2 scope = (D_2) p1;
        // Each invocation builds a fresh instance through o and runs r on it at once, so repeated
        // calls share no progress.
        NavigateToDestinationAction action = (NavigateToDestinationAction) o((db.d_2) p2, scope);
        Za.w_2 unit = Za.w_2.a;
        action.r(unit);
        return unit;
    }

    @Override
    public final db.d_2 o(db.d_2 continuation, Object value) {
        return new NavigateToDestinationAction(viewModel, view, continuation);
    }

    @Override
    public final Object r(Object result) {
        eb.a_2 coroutineSuspended = eb.a_2.COROUTINE_SUSPENDED;
        C_2.D(result);
        U_2 navigationState = viewModel.navigationState;
        U_2 parentState = navigationState.a_3;
        // The parent state wins when present. Otherwise navigationState.l() supplies the
        // destination.
        U_2 destination = parentState == null ? navigationState.l() : parentState;
        Bundle bundle = new Bundle();
        // The key string must match the one the destination reads.
        bundle.putParcelable("navDestinationVariables", new NavDestinationVariables(destination.v(), null));
        J6.a_2.S(N6.a_2.w(view), 2131230784, bundle, 12);
        return Za.w_2.a;
    }
}
