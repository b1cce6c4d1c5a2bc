package j2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.request.H_2;
import app.request.Y_2;

/**
 * Stand-in for the merged lifecycle *Kt helpers under their obfuscated name {@code j2.k0_2}: the same helpers as
 * {@link app.request.k0_2}, the name most callers use, to which each member hands on.
 */
public final class k0_2 {
    private k0_2() {
    }

    /** liveData$default(context, timeout, block, mask). */
    public static n_2 l(CoroutineContext context, Function2 block, int defaultsMask) {
        return app.request.k0_2.l(context, block, defaultsMask);
    }

    /** viewModelScope. */
    public static Ec.D_2 k(ViewModel viewModel) {
        return app.request.k0_2.k(viewModel);
    }

    /** Transformations.switchMap. */
    public static Y_2 q(LiveData source, Function1 transform) {
        return app.request.k0_2.q(source, transform);
    }

    /** Flow.asLiveData. */
    public static Y_2 f(kotlinx.coroutines.flow.Flow flow) {
        return app.request.k0_2.f(flow);
    }

    /** Transformations.map. */
    public static Y_2 m(LiveData source, Function1 transform) {
        return app.request.k0_2.m(source, transform);
    }

    /** lifecycleScope. */
    public static H_2 j(androidx.lifecycle.LifecycleOwner owner) {
        return app.request.k0_2.j(owner);
    }

    /** The deferred part of suspendWithStateAtLeastUnchecked, as {@link app.request.k0_2#p}. */
    public static void p(androidx.lifecycle.Lifecycle lifecycle, boolean dispatchNeeded,
            kotlinx.coroutines.CoroutineDispatcher dispatcher, Function0 block) {
        app.request.k0_2.p(lifecycle, dispatchNeeded, dispatcher, block);
    }
}
