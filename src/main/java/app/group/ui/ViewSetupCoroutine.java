/*
 * Coroutine body that navigates to R.id.nav_new_conversation from the NavController found for the
 * captured view. It hands NavigationHelper.navigate the captured Bundle and the value 12. It never
 * suspends, so one run makes exactly one navigate call.
 */
package app.group.ui;

import android.os.Bundle;
import android.view.View;

import app.params.NavigationHelper;

import com.renmetix.androidcore.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import profile.actions.DimensionUtils;

import s2.C_2;

public final class ViewSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final View view;
    public final Bundle savedState;

    public ViewSetupCoroutine(View view, Bundle bundle, Continuation continuation) {
        super(2, continuation);
        this.view = view;
        this.savedState = bundle;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each start gets a fresh instance holding the same view and bundle.
        return new ViewSetupCoroutine(this.view, this.savedState, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        ViewSetupCoroutine coroutine = (ViewSetupCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body's result is ignored and Unit is returned directly, which is also what
        // invokeSuspend returns here.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        C_2.D(result);
        NavigationHelper.navigate(DimensionUtils.findNavController(this.view), R.id.nav_new_conversation, this.savedState, 12);
        return Unit.INSTANCE;
    }
}
