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
    public static LiveData l(CoroutineContext context, Function2 block, int defaultsMask) {
        CoroutineContext actualContext = (defaultsMask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        return CoroutineLiveDataKt.liveData(actualContext, CoroutineLiveDataKt.DEFAULT_TIMEOUT, block);
    }

    /** ViewModelKt.getViewModelScope(viewModel): the scope tied to the view model's life. */
    public static CoroutineScope k(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** Transformations.switchMap(source, transform): a LiveData that follows the LiveData transform gives for each value. */
    public static LiveData q(LiveData source, kotlin.jvm.functions.Function1 transform) {
        return androidx.lifecycle.Transformations.switchMap(source, transform);
    }
}
