/*
 * invoke builds a fresh instance through create and runs invokeSuspend on it once. The body
 * contains no suspension point, so it finishes within that single call. It starts the fragment's
 * view model and only then attaches observers to its articles and error live data. Any Throwable
 * from these steps ends up in the catch at the bottom.
 */
package app.magazine2;

import android.util.Log;

import app.coroutines.SwitchDelegate;
import app.magazine.SearchDestination;

import app.navigation2.CallbackLambda;

import com.renmetix.androidcore.content.masterdetail.MasterDetailFragment;

import kotlinx.coroutines.CoroutineScope;

import app.coroutines.SuspendBlock;

import kotlin.coroutines.Continuation;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LiveData;

import results.ResultChecks;

import databinding.FragmentArticlesListBinding;

import kotlin.Unit;

/** Starts the fragment's view model and observes its live data on the view lifecycle; failures are logged. */
public final class ObserveViewModelCoroutine extends SuspendBlock implements Function2<Object, Object, Object> {

    public final MasterDetailFragment fragment;

    public final FragmentArticlesListBinding holder;

    public ObserveViewModelCoroutine(MasterDetailFragment fragment, FragmentArticlesListBinding holder, Continuation continuation) {
        // Arity 2 matches the Function2 shape of scope and continuation.
        super(2, continuation);
        this.fragment = fragment;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        CoroutineScope scope = (CoroutineScope) first;
        // Each invocation runs on a new instance from create, which carries over the fragment and
        // binding, so no state passes between runs.
        return ((ObserveViewModelCoroutine) create((Continuation) second, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // The value argument is ignored; the copy keeps the same fragment and binding.
        return new ObserveViewModelCoroutine(fragment, holder, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MasterDetailFragment fragment = this.fragment;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);

        Object outcome;

        try {
            SearchDestination viewModel = fragment.viewModel;

            // viewModel is read from the fragment again before each step and must be set before
            // this runs; an unset field throws UninitializedPropertyAccessException, which the
            // catch below logs.
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }

            // Called before any observer is attached; LiveData hands a newly attached active
            // observer the latest value, so values set during start still reach the observers.
            viewModel.start();
            viewModel = fragment.viewModel;

            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }

            LiveData articlesLiveData = viewModel.articlesLiveData;
            // Bound to the view lifecycle, so the observers are removed when the fragment's view
            // is destroyed, not only when the fragment is.
            LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
            CallbackLambda callback = new CallbackLambda(fragment, 18, holder);
            articlesLiveData.observe(lifecycleOwner, new SwitchDelegate(2, callback));
            viewModel = fragment.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }

            LiveData pageLiveData = viewModel.errorLiveData;
            LifecycleOwner owner = fragment.getViewLifecycleOwner();
            UnitFunction mapConsumer = UnitFunction.MAP_CONSUMER;
            // Error values go to MAP_CONSUMER, which casts them to Map and returns Unit without
            // any other effect.
            pageLiveData.observe(owner, new SwitchDelegate(2, mapConsumer));
            outcome = Unit.INSTANCE;
        } catch (Throwable error) {
            // The int that Log.e returns becomes the result in place of Unit; no exception leaves
            // the coroutine either way.
            int logged = Log.e("MagazineFragment", "Error", error);
            outcome = logged;
        }

        return outcome;
    }
}
