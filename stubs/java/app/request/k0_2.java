package app.request;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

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
    public static LiveData l(CoroutineContext context, Function2 block, int defaultsMask) {
        CoroutineContext actualContext = (defaultsMask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        return CoroutineLiveDataKt.liveData(actualContext, CoroutineLiveDataKt.DEFAULT_TIMEOUT, block);
    }
}
