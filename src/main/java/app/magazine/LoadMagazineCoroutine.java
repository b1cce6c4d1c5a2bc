/*
 * Wires a MagazineFragment to its SearchDestination in one step without suspending. It initializes
 * the view model, then observes the view model's selection with a CallbackLambda that holds the
 * fragment and the binding. It then observes errorLiveData with FlagFunction.MAP_TO_UNIT, and both
 * observers are tied to magazineFragment.n(). The view model field is read again before each step,
 * and any read that finds null ends in Intrinsics.o followed by throw null.
 */
package app.magazine;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import android.util.Log;

import databinding.FragmentMagazineBinding;

import com.renmetix.androidcore.content.magazine.MagazineFragment;

import app.navigation2.CallbackLambda;

import app.coroutines.SwitchDelegate;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.coroutines.SuspendBlock;

import kotlin.jvm.functions.Function2;

import nb.Intrinsics;

import s2.C_2;

public final class LoadMagazineCoroutine extends SuspendBlock implements Function2 {
    public final MagazineFragment fragment;
    public final FragmentMagazineBinding delegate;

    public LoadMagazineCoroutine(MagazineFragment magazineFragment, FragmentMagazineBinding binding, Continuation continuation) {
        super(2, continuation);
        this.fragment = magazineFragment;
        this.delegate = binding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the other blocks here, this returns the body's result, so a caught failure yields
        // the Integer from Log.e instead of Unit.
        return ((LoadMagazineCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new LoadMagazineCoroutine(this.fragment, this.delegate, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MagazineFragment magazineFragment = this.fragment;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        C_2.D(obj);
        // Any Throwable from initialize, from observe or from a missing view model is caught,
        // logged under the tag MagazineFragment and not rethrown, so every step after the failing
        // one is skipped.
        try {
            SearchDestination viewModel = magazineFragment.viewModel;
            if (viewModel != null) {
                viewModel.initialize();
                SearchDestination itemsModel = magazineFragment.viewModel;
                if (itemsModel != null) {
                    itemsModel.getSelection().observe(magazineFragment.n(), new SwitchDelegate(1, new CallbackLambda(magazineFragment, 16, this.delegate)));
                    SearchDestination settingsModel = magazineFragment.viewModel;
                    if (settingsModel != null) {
                        settingsModel.errorLiveData.observe(magazineFragment.n(), new SwitchDelegate(1, FlagFunction.MAP_TO_UNIT));
                        return Unit.INSTANCE;
                    }
                    Intrinsics.o("viewModel");
                    throw null;
                }
                Intrinsics.o("viewModel");
                throw null;
            }
            Intrinsics.o("viewModel");
            throw null;
        } catch (Throwable e) {
            return new Integer(Log.e("MagazineFragment", "Error", e));
        }
    }
}
