package app.request;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the androidx.lifecycle builders that the decompiled code names {@code app.request.Requests}:
 * {@code create} is CoroutineLiveDataKt.liveData (with Kotlin's default-argument mask) and {@code map} is
 * Transformations.map.
 */
public final class Requests {
    /** The liveData builder's default timeout (CoroutineLiveData's DEFAULT_TIMEOUT). */
    private static final long DEFAULT_TIMEOUT = 5000L;

    private Requests() {
    }

    /** liveData(context, timeout, block): bit 1 of mask takes the empty context, bit 2 the default timeout. */
    public static <T> RequestController<T> create(CoroutineContext context, Function2 block, int mask) {
        LiveData<T> source = CoroutineLiveDataKt.liveData(
                (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, DEFAULT_TIMEOUT, block);
        RequestController<T> controller = new RequestController<>();
        controller.addSource(source, controller::setValue);
        return controller;
    }

    /** Transformations.map: a live data of transform applied to each value of source. */
    public static <X, Y> LiveData<Y> map(LiveData<X> source, Function1<X, Y> transform) {
        return Transformations.map(source, transform);
    }
}
