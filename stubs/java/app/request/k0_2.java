package app.request;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for the merged lifecycle *Kt helpers under their obfuscated name {@code app.request.k0_2} (j2.k0_2):
 * each member hands on to the androidx.lifecycle function it stands for.
 */
public final class k0_2 {
    private k0_2() {
    }

    /**
     * CoroutineLiveDataKt.liveData$default(context, timeout, block, mask): the mask marks the arguments left at
     * their defaults (1 = context, 2 = timeout); the callers never pass a timeout.
     */
    public static j2.n_2 l(CoroutineContext context, Function2 block, int defaultsMask) {
        CoroutineContext actualContext = (defaultsMask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        j2.n_2 result = new j2.n_2();
        result.n(CoroutineLiveDataKt.liveData(actualContext, CoroutineLiveDataKt.DEFAULT_TIMEOUT, block), result::m);
        return result;
    }

    /** ViewModelKt.getViewModelScope(viewModel): the scope tied to the view model's life. */
    public static Ec.D_2 k(ViewModel viewModel) {
        return new Jc.e_2(ViewModelKt.getViewModelScope(viewModel).getCoroutineContext());
    }

    /** Transformations.switchMap(source, transform): a LiveData that follows the LiveData transform gives for each value. */
    public static Y_2 q(LiveData source, kotlin.jvm.functions.Function1 transform) {
        return follow(androidx.lifecycle.Transformations.switchMap(source, transform));
    }

    /** FlowLiveDataConversions.asLiveData(flow): a live data of the flow's values, collected while it is observed. */
    public static Y_2 f(kotlinx.coroutines.flow.Flow flow) {
        return follow(androidx.lifecycle.FlowLiveDataConversions.asLiveData(flow));
    }

    /**
     * Transformations.distinctUntilChanged(source): a live data of the values of source that differ from the one
     * before (the same obfuscated name as asLiveData, for a LiveData source).
     */
    public static Y_2 f(LiveData source) {
        return follow(androidx.lifecycle.Transformations.distinctUntilChanged(source));
    }

    /** Transformations.map(source, transform): a live data of transform applied to each value of source. */
    public static Y_2 m(LiveData source, kotlin.jvm.functions.Function1 transform) {
        return follow(androidx.lifecycle.Transformations.map(source, transform));
    }

    /** LifecycleOwner.lifecycleScope: the scope tied to the owner's lifecycle. */
    public static H_2 j(androidx.lifecycle.LifecycleOwner owner) {
        return H_2.of(owner);
    }

    /** ViewModelKt.getViewModelScope, under its real name. */
    public static CoroutineScope getViewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** Transformations.map under its real name, as a MediatorLiveData. */
    public static androidx.lifecycle.MediatorLiveData map(LiveData source, kotlin.jvm.functions.Function1 transform) {
        androidx.lifecycle.MediatorLiveData result = new androidx.lifecycle.MediatorLiveData();
        result.addSource(androidx.lifecycle.Transformations.map(source, transform), result::setValue);
        return result;
    }

    /** Transformations.switchMap under its real name. */
    public static LiveData switchMap(LiveData source, kotlin.jvm.functions.Function1 transform) {
        return androidx.lifecycle.Transformations.switchMap(source, transform);
    }

    /**
     * The part of suspendWithStateAtLeastUnchecked(lifecycle, STARTED, dispatchNeeded, dispatcher, block) that its
     * callers leave to it, once they have found that the lifecycle is not yet started or that the dispatcher must
     * dispatch: block runs on the dispatcher as soon as the lifecycle is at least started, and never once it is
     * destroyed.
     */
    public static void p(androidx.lifecycle.Lifecycle lifecycle, boolean dispatchNeeded,
            kotlinx.coroutines.CoroutineDispatcher dispatcher, kotlin.jvm.functions.Function0 block) {
        Runnable whenStarted = () -> lifecycle.addObserver(new androidx.lifecycle.LifecycleEventObserver() {
            @Override
            public void onStateChanged(androidx.lifecycle.LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
                if (lifecycle.getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) {
                    lifecycle.removeObserver(this);
                    block.invoke();
                } else if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
                    lifecycle.removeObserver(this);
                }
            }
        });
        if (dispatchNeeded) {
            dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, whenStarted);
        } else {
            whenStarted.run();
        }
    }

    /** A live data that follows source, as the merged helpers return it. */
    private static Y_2 follow(LiveData source) {
        Y_2 result = new Y_2();
        result.n(source, result::m);
        return result;
    }
}
