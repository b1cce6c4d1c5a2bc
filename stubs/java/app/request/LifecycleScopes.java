package app.request;

import androidx.lifecycle.ViewModel;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for the merged lifecycle *Kt helpers under the renamed name {@code app.request.LifecycleScopes}: {@code
 * launchIn} is the liveData { } builder and {@code viewModelScope} is ViewModel.viewModelScope.
 */
public final class LifecycleScopes {
    private LifecycleScopes() {
    }

    /** liveData$default(context, timeout, block, mask): bit 1 of mask takes the empty context. */
    public static Request launchIn(CoroutineContext context, Function2 block, int defaultsMask) {
        Request result = new Request();
        result.n(androidx.lifecycle.CoroutineLiveDataKt.liveData(
                (defaultsMask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                androidx.lifecycle.CoroutineLiveDataKt.DEFAULT_TIMEOUT, block), value -> result.m(value));
        return result;
    }

    /** ViewModel.viewModelScope. */
    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
