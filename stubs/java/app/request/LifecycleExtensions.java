package app.request;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for the merged lifecycle *Kt helpers under the renamed name {@code app.request.LifecycleExtensions}, whose
 * members kept their real names or were given plain ones: each hands on to the androidx.lifecycle function it stands
 * for, through {@link k0_2} and {@link ViewModelKt} where those hold it.
 */
public final class LifecycleExtensions {
    private LifecycleExtensions() {
    }

    /** ViewModel.viewModelScope. */
    public static CoroutineScope getViewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** ViewModel.viewModelScope, as a scope whose context is read with getContext. */
    public static Ec.D_2 getScope(ViewModel viewModel) {
        return k0_2.k(viewModel);
    }

    /** Transformations.map(source, transform). */
    public static MappedLiveData map(LiveData source, Function1 transform) {
        return ViewModelKt.map(source, transform);
    }

    /** Transformations.map(source, transform), as {@link #map}. */
    public static MappedLiveData mapLiveData(LiveData source, Function1 transform) {
        return map(source, transform);
    }

    /** Transformations.switchMap(source, transform). */
    public static MappedLiveData switchMap(LiveData source, Function1 transform) {
        return MappedLiveData.of(Transformations.switchMap(source, transform));
    }

    /** Transformations.distinctUntilChanged(source). */
    public static MappedLiveData distinctUntilChanged(LiveData source) {
        return ViewModelKt.distinctUntilChanged(source);
    }

    /** liveData$default(context, timeout, block, mask), as {@link k0_2#l}. */
    public static j2.n_2 liveData(CoroutineContext context, Function2 block, int defaultsMask) {
        return k0_2.l(context, block, defaultsMask);
    }
}
